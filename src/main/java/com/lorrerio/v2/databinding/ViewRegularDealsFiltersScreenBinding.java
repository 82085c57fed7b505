/*
 * Gives typed access to the regular deals filters screen layout, a ConstraintLayout root wrapping
 * one required RegularDealsFiltersModuleView. The three-argument inflate builds the tree and
 * optionally attaches it. bind then finds the module beneath the root and returns an immutable
 * binding or throws.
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
import com.lorrerio.v2.presentation.deals.regulardeals.filters.module.filters.RegularDealsFiltersModuleView;

public final class ViewRegularDealsFiltersScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularDealsFiltersModuleView regularDealsFiltersModule;

  private ViewRegularDealsFiltersScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularDealsFiltersModuleView regularDealsFiltersModule) {
    this.rootView = rootView;
    this.regularDealsFiltersModule = regularDealsFiltersModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegularDealsFiltersScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when parent is given; a true attachToParent is served
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_regular_deals_filters_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegularDealsFiltersScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The module is found by this id, which is spelled differently from the field it fills, so
      // the layout must use exactly this name.
      id = R.id.regularDealsFilterModule;
      RegularDealsFiltersModuleView regularDealsFiltersModule = ViewBindings.findChildViewById(rootView, id);
      if (regularDealsFiltersModule == null) {
        break missingId;
      }

      return new ViewRegularDealsFiltersScreenBinding((ConstraintLayout) rootView,
          regularDealsFiltersModule);
    }
    // getResourceName renders the missing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
