/*
 * Binds the insurance form activity layout, a RelativeLayout root containing the insurance form
 * screen view. The one-argument inflate builds a detached tree, the three-argument one can also
 * add it to a parent, and both end in bind, which requires the screen child and throws naming its
 * id when it is absent.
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
import com.lorrerio.v2.presentation.insurance.form.screen.InsuranceFormScreenView;

public final class ViewInsuranceFormActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InsuranceFormScreenView screen;

  private ViewInsuranceFormActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull InsuranceFormScreenView screen) {
    this.rootView = rootView;
    this.screen = screen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false yields a tree with no parent-derived layout
    // parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_insurance_form_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it even though
    // the parameter is nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceFormActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_insurance_form_screen;
      InsuranceFormScreenView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException after the lookup succeeds.
      return new ViewInsuranceFormActivityBinding((RelativeLayout) rootView, screen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
