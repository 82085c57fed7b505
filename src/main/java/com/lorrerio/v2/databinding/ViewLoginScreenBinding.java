/*
 * Binds the login screen layout to typed references for eight child views: a flexbox container,
 * three login module views, a message text, a close button, a header LinearLayout and a separator
 * text. The layout is merged into a parent the caller supplies. inflate adds the layout's views
 * straight into parent and binds parent as the root, so the binding has no root view of its own.
 * bind looks up each id in turn and either returns the complete binding or throws with the first
 * missing id. It never returns a partial binding.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.login.module.emaillogin.EmailLoginModuleView;
import com.lorrerio.v2.presentation.userzone.login.module.facebooklogin.FacebookLoginModuleView;
import com.lorrerio.v2.presentation.userzone.login.module.googlelogin.GoogleLoginModuleView;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewLoginScreenBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts any container that holds the eight ids.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final EmailLoginModuleView emailLoginModuleView;

  @NonNull
  public final GoogleLoginModuleView googleLoginModuleView;

  @NonNull
  public final ThemedTextView accountBindingMessage;

  @NonNull
  public final ThemedButton closeButton;

  @NonNull
  public final FacebookLoginModuleView facebookLoginModuleView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ThemedTextView orText;

  private ViewLoginScreenBinding(@NonNull View rootView, @NonNull FlexboxLayout container,
      @NonNull EmailLoginModuleView emailLoginModuleView,
      @NonNull GoogleLoginModuleView googleLoginModuleView,
      @NonNull ThemedTextView accountBindingMessage, @NonNull ThemedButton closeButton,
      @NonNull FacebookLoginModuleView facebookLoginModuleView, @NonNull LinearLayout header,
      @NonNull ThemedTextView orText) {
    this.rootView = rootView;
    this.container = container;
    this.emailLoginModuleView = emailLoginModuleView;
    this.googleLoginModuleView = googleLoginModuleView;
    this.accountBindingMessage = accountBindingMessage;
    this.closeButton = closeButton;
    this.facebookLoginModuleView = facebookLoginModuleView;
    this.header = header;
    this.orText = orText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent, the merged views would have no container, so null is rejected with a named
    // error before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With two arguments the inflater attaches to the non-null parent, so the views land directly
    // in it and bind(parent) can find them.
    inflater.inflate(R.layout.view_login_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoginScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order decides which id appears in the error when several are missing: container is
      // checked first and orText last.
      id = R.id.container;
      FlexboxLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.email_login_module_view;
      EmailLoginModuleView emailLoginModuleView = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginModuleView == null) {
        break missingId;
      }

      id = R.id.googleRegisterModuleView;
      GoogleLoginModuleView googleLoginModuleView = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginModuleView == null) {
        break missingId;
      }

      id = R.id.login_screen_account_binding_message;
      ThemedTextView accountBindingMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountBindingMessage == null) {
        break missingId;
      }

      id = R.id.login_screen_close_button;
      ThemedButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.login_screen_facebook_login_module_view;
      FacebookLoginModuleView facebookLoginModuleView = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginModuleView == null) {
        break missingId;
      }

      // header must be a LinearLayout. A view of another type under this id makes the assignment
      // fail with a ClassCastException instead of the missing-view error.
      id = R.id.login_screen_header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.login_screen_or_text;
      ThemedTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new ViewLoginScreenBinding(rootView, container, emailLoginModuleView,
          googleLoginModuleView, accountBindingMessage, closeButton, facebookLoginModuleView,
          header, orText);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
