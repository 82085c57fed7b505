/*
 * Binds the register screen layout, whose views are inflated straight into a caller-given parent,
 * so the parent itself becomes the binding root. inflate adds the views to the parent and passes
 * the parent to bind. bind looks up eight required children beneath it and builds an immutable
 * binding only when all of them are found.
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
import com.lorrerio.v2.presentation.userzone.login.module.facebooklogin.FacebookLoginModuleView;
import com.lorrerio.v2.presentation.userzone.login.module.googlelogin.GoogleLoginModuleView;
import com.lorrerio.v2.presentation.userzone.register.module.RegisterModuleView;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Objects;

public final class ViewRegisterScreenBinding implements ViewBinding {
  /**
   * Plain View rather than a layout type, since the root is whatever parent the views were merged
   * into; bind therefore casts nothing.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final GoogleLoginModuleView googleRegisterModule;

  @NonNull
  public final ThemedTextView loginAccountBindingMessage;

  @NonNull
  public final RegisterModuleView registerModule;

  @NonNull
  public final ThemedButton closeButton;

  @NonNull
  public final FacebookLoginModuleView facebookLoginModule;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ThemedTextView orText;

  private ViewRegisterScreenBinding(@NonNull View rootView, @NonNull FlexboxLayout container,
      @NonNull GoogleLoginModuleView googleRegisterModule,
      @NonNull ThemedTextView loginAccountBindingMessage,
      @NonNull RegisterModuleView registerModule, @NonNull ThemedButton closeButton,
      @NonNull FacebookLoginModuleView facebookLoginModule, @NonNull LinearLayout header,
      @NonNull ThemedTextView orText) {
    this.rootView = rootView;
    this.container = container;
    this.googleRegisterModule = googleRegisterModule;
    this.loginAccountBindingMessage = loginAccountBindingMessage;
    this.registerModule = registerModule;
    this.closeButton = closeButton;
    this.facebookLoginModule = facebookLoginModule;
    this.header = header;
    this.orText = orText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload; the views always go into an existing container.
   */
  @NonNull
  public static ViewRegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the ids below are
    // searched among parent's descendants, which also include any views parent already held.
    inflater.inflate(R.layout.view_register_screen, parent);
    // Binding parent rather than the inflated result makes parent the value returned by getRoot.
    return bind(parent);
  }

  @NonNull
  public static ViewRegisterScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, so when several children are missing only the earliest is
    // named: with header and orText both absent, the block is left at the header check and only
    // header's id is reported.
    missingId: {
      id = R.id.container;
      FlexboxLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.googleRegisterModuleView;
      GoogleLoginModuleView googleRegisterModule = ViewBindings.findChildViewById(rootView, id);
      if (googleRegisterModule == null) {
        break missingId;
      }

      id = R.id.login_screen_account_binding_message;
      ThemedTextView loginAccountBindingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountBindingMessage == null) {
        break missingId;
      }

      id = R.id.register_module_view;
      RegisterModuleView registerModule = ViewBindings.findChildViewById(rootView, id);
      if (registerModule == null) {
        break missingId;
      }

      id = R.id.register_screen_close_button;
      ThemedButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.register_screen_facebook_login_module_view;
      FacebookLoginModuleView facebookLoginModule = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginModule == null) {
        break missingId;
      }

      id = R.id.register_screen_header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.register_screen_or_text;
      ThemedTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView, here the parent, is stored
      // unchanged.
      return new ViewRegisterScreenBinding(rootView, container, googleRegisterModule,
          loginAccountBindingMessage, registerModule, closeButton, facebookLoginModule, header,
          orText);
    }
    // id still holds the resource of the lookup that returned null, because each step overwrites
    // it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
