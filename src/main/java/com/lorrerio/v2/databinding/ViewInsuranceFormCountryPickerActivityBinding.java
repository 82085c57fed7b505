/*
 * Binds the insurance country picker activity layout, a RelativeLayout root holding the country
 * picker screen view. Both inflate overloads inflate without attaching, optionally add the result
 * to a parent, and bind the new root; bind requires the screen child and throws naming its id if
 * absent.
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
import com.lorrerio.v2.presentation.insurance.form.countrypicker.screen.InsuranceFormCountryPickerScreenView;

public final class ViewInsuranceFormCountryPickerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InsuranceFormCountryPickerScreenView countryPickerScreen;

  private ViewInsuranceFormCountryPickerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull InsuranceFormCountryPickerScreenView countryPickerScreen) {
    this.rootView = rootView;
    this.countryPickerScreen = countryPickerScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceFormCountryPickerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached tree whose layout parameters
    // come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceFormCountryPickerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_insurance_form_country_picker_activity, parent, false);
    // Adding here rather than inflating with attachToRoot true keeps root as the layout's own
    // view, which bind needs; with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceFormCountryPickerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_insurance_form_country_picker_screen;
      InsuranceFormCountryPickerScreenView countryPickerScreen = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerScreen == null) {
        break missingId;
      }

      // getRoot returns this RelativeLayout; a root passed to bind that is not a RelativeLayout
      // throws ClassCastException here.
      return new ViewInsuranceFormCountryPickerActivityBinding((RelativeLayout) rootView,
          countryPickerScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
