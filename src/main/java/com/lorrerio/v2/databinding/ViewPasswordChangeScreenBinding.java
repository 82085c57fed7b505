/*
 * Binds the password-change screen layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up the access-expired module, the password-change module, the
 * toolbar and its title among the root's descendants, and stores them with the RelativeLayout
 * root. The binding only keeps these references and holds no other state.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.passwordchange.module.PasswordChangeModuleView;
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.AccessExpiredModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewPasswordChangeScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AccessExpiredModuleView accessExpiredModule;

  @NonNull
  public final PasswordChangeModuleView passwordChangeModule;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final ThemedTextView toolbarTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each of the four
   * views exists.
   */
  private ViewPasswordChangeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AccessExpiredModuleView accessExpiredModule,
      @NonNull PasswordChangeModuleView passwordChangeModule, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.accessExpiredModule = accessExpiredModule;
    this.passwordChangeModule = passwordChangeModule;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordChangeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create the root's layout params
    // from parent without adding the root to it. Attaching is then done below, and only on
    // request.
    View root = inflater.inflate(R.layout.view_password_change_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordChangeScreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup. On a break it still names the view that was not found, and
    // because lookups run in field order, the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.access_expired_module;
      AccessExpiredModuleView accessExpiredModule = ViewBindings.findChildViewById(rootView, id);
      if (accessExpiredModule == null) {
        break missingId;
      }

      id = R.id.password_change_module;
      PasswordChangeModuleView passwordChangeModule = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeModule == null) {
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

      // The inflated root must be a RelativeLayout for this cast; any other root type fails here
      // with ClassCastException.
      return new ViewPasswordChangeScreenBinding((RelativeLayout) rootView, accessExpiredModule,
          passwordChangeModule, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
