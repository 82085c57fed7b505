/*
 * Wraps the login module layout, whose root must be a ConstraintLayout, and exposes its sign-in
 * button. inflate builds the view without attaching it and adds it to the parent only on request.
 * bind then finds the button and casts the root. Unlike the activity bindings, there is no
 * one-argument inflate.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewGoogleLoginModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton signIn;

  private ViewGoogleLoginModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton signIn) {
    this.rootView = rootView;
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoogleLoginModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, when present, only supplies layout params; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.view_google_login_module, parent, false);
    // A true flag with a null parent would call addView on null, so callers passing true must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoogleLoginModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signIn;
      ThemedButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // A root of any other class than ConstraintLayout throws ClassCastException at this cast.
      return new ViewGoogleLoginModuleBinding((ConstraintLayout) rootView, signIn);
    }
    // The only lookup is signIn, so this always reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
