/*
 * Wraps the flight filters layout, whose ConstraintLayout root holds one required
 * FlightFiltersView. inflate builds the layout, attaches it to parent only when asked, then calls
 * bind. bind finds the child or throws an exception naming the missing id.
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
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersView;

public final class ViewFlightFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlightFiltersView filtersView;

  private ViewFlightFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlightFiltersView filtersView) {
    this.rootView = rootView;
    this.filtersView = filtersView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_flight_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightFiltersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.filtersView;
      FlightFiltersView filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      // Returns only after the lookup succeeds. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ViewFlightFiltersBinding((ConstraintLayout) rootView, filtersView);
    }
    // Converts R.id.filtersView, the only id tried, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
