/*
 * Binds the country picker module layout to its options container, search widget and toolbar
 * shadow. inflate attaches the layout's views to a non-null parent and binds that parent, so
 * getRoot returns the parent. bind finds the three children in order and throws naming the first
 * id missing.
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
import com.lorrerio.v2.presentation.shared.autocomplete.SearchWidget;

import java.util.Objects;

public final class ViewInsuranceFormCountryPickerModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final SearchWidget searchWidget;

  @NonNull
  public final View toolbarShadow;

  private ViewInsuranceFormCountryPickerModuleBinding(@NonNull View rootView,
      @NonNull LinearLayout optionsContainer, @NonNull SearchWidget searchWidget,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.optionsContainer = optionsContainer;
    this.searchWidget = searchWidget;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceFormCountryPickerModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids mix camel case and underscore naming; each must match the layout exactly, e.g.
      // toolbar_shadow, or the lookup returns null and bind throws.
      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.searchWidget;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      // toolbarShadow is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      return new ViewInsuranceFormCountryPickerModuleBinding((View) rootView, optionsContainer,
          searchWidget, toolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInsuranceFormCountryPickerModuleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // After this call parent holds the module's views alongside any children it already had, and
    // bind searches all of them in child order, so an earlier descendant with the same id would be
    // found first.
    inflater.inflate(R.layout.view_insurance_form_country_picker_module, parent);
    return bind(parent);
  }
}
