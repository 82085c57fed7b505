/*
 * Holds typed references for activity_regular_deals_filters: a ConstraintLayout root and one
 * RegularDealsFiltersScreenView under the ID regularDealsFiltersView. Both inflate overloads end
 * in bind, which checks that the child exists, casts the root and builds the binding through the
 * private constructor. A failed check throws instead of returning.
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
import com.lorrerio.v2.presentation.deals.regulardeals.filters.screen.RegularDealsFiltersScreenView;

public final class ActivityRegularDealsFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularDealsFiltersScreenView regularDealsFiltersView;

  private ActivityRegularDealsFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularDealsFiltersScreenView regularDealsFiltersView) {
    this.rootView = rootView;
    this.regularDealsFiltersView = regularDealsFiltersView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularDealsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularDealsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_regular_deals_filters, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the inflated
    // root; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularDealsFiltersBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.regularDealsFiltersView;
      // The lookup searches beneath rootView, so the ID must belong to a descendant, not to the
      // root itself.
      RegularDealsFiltersScreenView regularDealsFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (regularDealsFiltersView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityRegularDealsFiltersBinding((ConstraintLayout) rootView,
          regularDealsFiltersView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
