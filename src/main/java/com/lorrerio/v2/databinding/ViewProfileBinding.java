/*
 * Binds a profile layout that holds a menu module and a welcome module under a ConstraintLayout
 * root. Only bind is offered, so the caller must inflate the layout itself and pass its root in.
 */
package com.lorrerio.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.home.menu.MenuModuleView;
import com.lorrerio.v2.presentation.userzone.home.welcome.WelcomeModuleView;

public final class ViewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MenuModuleView menuModule;

  @NonNull
  public final WelcomeModuleView welcomeModule;

  private ViewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuModuleView menuModule, @NonNull WelcomeModuleView welcomeModule) {
    this.rootView = rootView;
    this.menuModule = menuModule;
    this.welcomeModule = welcomeModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Both modules must be descendants of rootView. If either is absent, the first missing one is
   * reported by resource name through a NullPointerException.
   */
  @NonNull
  public static ViewProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuModule;
      MenuModuleView menuModule = ViewBindings.findChildViewById(rootView, id);
      if (menuModule == null) {
        break missingId;
      }

      id = R.id.welcomeModule;
      WelcomeModuleView welcomeModule = ViewBindings.findChildViewById(rootView, id);
      if (welcomeModule == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after both lookups have succeeded.
      return new ViewProfileBinding((ConstraintLayout) rootView, menuModule, welcomeModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
