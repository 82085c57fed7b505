/*
 * Binds the country picker screen layout, which requires one child: the country picker module
 * view. inflate attaches the layout's views to a non-null parent and binds that parent, so the
 * parent becomes the root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.insurance.form.module.countrypicker.InsuranceFormCountryPickerModuleView;

import java.util.Objects;

public final class ViewInsuranceFormCountryPickerScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InsuranceFormCountryPickerModuleView countryPickerModule;

  private ViewInsuranceFormCountryPickerScreenBinding(@NonNull View rootView,
      @NonNull InsuranceFormCountryPickerModuleView countryPickerModule) {
    this.rootView = rootView;
    this.countryPickerModule = countryPickerModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceFormCountryPickerScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure reports this id; the result is assigned to an
      // InsuranceFormCountryPickerModuleView, so the view at this id must be of that class.
      id = R.id.view_insurance_form_country_picker_module;
      InsuranceFormCountryPickerModuleView countryPickerModule = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerModule == null) {
        break missingId;
      }

      return new ViewInsuranceFormCountryPickerScreenBinding((View) rootView, countryPickerModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInsuranceFormCountryPickerScreenBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching directly to parent is why no separate layout root is returned or cast here.
    inflater.inflate(R.layout.view_insurance_form_country_picker_screen, parent);
    return bind(parent);
  }
}
