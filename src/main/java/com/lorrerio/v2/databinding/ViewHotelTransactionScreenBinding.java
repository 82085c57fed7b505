/*
 * Binds the hotel transaction screen layout, whose views are inflated directly into a
 * caller-supplied parent, so the parent itself becomes the binding's root. inflate adds the
 * layout's views to that parent and then binds against the parent. bind finds six required
 * children, namely the web view module, login and logout buttons, toolbar, toolbar title and login
 * label. It throws with the resource name of the first one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.transaction.module.HotelTransactionWebViewModuleView;
import com.lorrerio.v2.presentation.userzone.login.module.label.LoginLabelModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewHotelTransactionScreenBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, that is the caller's parent rather than
   * a view created from this layout.
   */
  @NonNull
  private final View rootView;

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

  @NonNull
  public final HotelTransactionWebViewModuleView webViewModule;

  /**
   * Parameter order differs from field order, with webViewModule second. bind passes arguments in
   * this constructor order, so reordering either side must keep the two in step.
   */
  private ViewHotelTransactionScreenBinding(@NonNull View rootView,
      @NonNull HotelTransactionWebViewModuleView webViewModule, @NonNull ThemedButton loginButton,
      @NonNull ThemedButton logoutButton, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView toolbarTitle, @NonNull LoginLabelModuleView userZoneLoginLabel) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userZoneLoginLabel = userZoneLoginLabel;
    this.webViewModule = webViewModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelTransactionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because this variant has no detached mode. The layout's views can only
    // live inside parent, so a null parent cannot be handled.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The returned view is not
    // needed, since the lookups below search under parent.
    inflater.inflate(R.layout.view_hotel_transaction_screen, parent);
    // Binding against parent works only because the inflated views were just added to it. If the
    // parent already holds views with the same ids, the lookups may find those views instead.
    return bind(parent);
  }

  @NonNull
  public static ViewHotelTransactionScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hotel_transaction_webview;
      HotelTransactionWebViewModuleView webViewModule = ViewBindings.findChildViewById(rootView, id);
      if (webViewModule == null) {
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

      // Reached only after all six lookups succeed. No cast is applied, so any View type is
      // accepted as the root.
      return new ViewHotelTransactionScreenBinding(rootView, webViewModule, loginButton, logoutButton,
          toolbar, toolbarTitle, userZoneLoginLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
