/*
 * Gives typed access to the register activity layout: a ScrollView root holding one required
 * RegisterScreenView. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds the child by id and either returns an immutable binding or throws, and it can also be
 * called directly on a tree inflated elsewhere.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.register.screen.RegisterScreenView;

public final class ViewRegisterActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RegisterScreenView registerScreen;

  private ViewRegisterActivityBinding(@NonNull ScrollView rootView,
      @NonNull RegisterScreenView registerScreen) {
    this.rootView = rootView;
    this.registerScreen = registerScreen;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.view_register_screen;
      RegisterScreenView registerScreen = ViewBindings.findChildViewById(rootView, id);
      if (registerScreen == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException rather than with the
      // missing-view error.
      return new ViewRegisterActivityBinding((ScrollView) rootView, registerScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
