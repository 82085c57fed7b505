/*
 * Gives typed access to the filter picker screen layout, a ConstraintLayout root with one required
 * RegularDealsFilterPickerModuleView. Only the three-argument inflate is offered, so callers
 * always state the parent and whether to attach. It inflates, optionally attaches, and passes the
 * root to bind, which finds the module view or throws.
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
import com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.module.filterpicker.RegularDealsFilterPickerModuleView;

public final class ViewRegularDealsFilterPickerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularDealsFilterPickerModuleView filterPickerModule;

  private ViewRegularDealsFilterPickerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularDealsFilterPickerModuleView filterPickerModule) {
    this.rootView = rootView;
    this.filterPickerModule = filterPickerModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegularDealsFilterPickerScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout params on the root and leaves attachment to
    // addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_regular_deals_filter_picker_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegularDealsFilterPickerScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The module is located by this id, which is named differently from the field it fills;
      // renaming the id in the layout means changing it here too.
      id = R.id.regularDealsFiltersModuleView;
      RegularDealsFilterPickerModuleView filterPickerModule = ViewBindings.findChildViewById(rootView, id);
      if (filterPickerModule == null) {
        break missingId;
      }

      return new ViewRegularDealsFilterPickerScreenBinding((ConstraintLayout) rootView,
          filterPickerModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
