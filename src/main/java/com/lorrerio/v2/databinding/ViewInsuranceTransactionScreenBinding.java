/*
 * Binds the insurance transaction screen layout to typed references for six child views: a web
 * view module, login and logout buttons, a toolbar with its title, and a login label. inflate
 * merges the layout into a parent the caller supplies and then passes that parent to bind, so the
 * parent itself becomes the binding's root. bind looks up each view by id in a fixed order. It
 * either returns a binding that holds all six or throws with the first id it could not find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.insurance.transaction.module.InsuranceTransactionWebViewModuleView;
import com.lorrerio.v2.presentation.userzone.login.module.label.LoginLabelModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewInsuranceTransactionScreenBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent, because the layout's views
   * are added straight into it rather than under a root of their own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final InsuranceTransactionWebViewModuleView insuranceTransactionWebview;

  @NonNull
  public final ThemedButton loginButton;

  @NonNull
  public final ThemedButton logoutButton;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final ThemedTextView toolbarTitle;

  @NonNull
  public final LoginLabelModuleView userZoneLoginLabel;

  private ViewInsuranceTransactionScreenBinding(@NonNull View rootView,
      @NonNull InsuranceTransactionWebViewModuleView insuranceTransactionWebview,
      @NonNull ThemedButton loginButton, @NonNull ThemedButton logoutButton,
      @NonNull EskyToolbar toolbar, @NonNull ThemedTextView toolbarTitle,
      @NonNull LoginLabelModuleView userZoneLoginLabel) {
    this.rootView = rootView;
    this.insuranceTransactionWebview = insuranceTransactionWebview;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userZoneLoginLabel = userZoneLoginLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent option here because the layout's views can only live inside parent,
   * so a parent is required.
   */
  @NonNull
  public static ViewInsuranceTransactionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop callers from passing null, so this check fails early with a
    // named error before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, so bind(parent)
    // can then find them beneath it.
    inflater.inflate(R.layout.view_insurance_transaction_screen, parent);
    return bind(parent);
  }

  /**
   * bind does not inflate anything. It works on any view that already contains the six ids, and
   * ends in the error below for a view that lacks them.
   */
  @NonNull
  public static ViewInsuranceTransactionScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed. If
      // several views are missing, only the first one in this order is reported.
      id = R.id.insurance_transaction_webview;
      InsuranceTransactionWebViewModuleView insuranceTransactionWebview = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTransactionWebview == null) {
        break missingId;
      }

      id = R.id.login_button;
      ThemedButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      ThemedButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.user_zone_login_label;
      LoginLabelModuleView userZoneLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (userZoneLoginLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ViewInsuranceTransactionScreenBinding(rootView, insuranceTransactionWebview,
          loginButton, logoutButton, toolbar, toolbarTitle, userZoneLoginLabel);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. It
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
