/*
 * Wraps the airports filter screen layout, whose root is a ConstraintLayout holding one required
 * FlightAirportsFilterView. inflate builds the layout, attaches it only when asked, then calls
 * bind, which looks up that child and throws, naming its id, if it is missing.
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
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterView;

public final class ViewFlightAirportsFilterSceenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlightAirportsFilterView airportsFilterView;

  private ViewFlightAirportsFilterSceenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlightAirportsFilterView airportsFilterView) {
    this.rootView = rootView;
    this.airportsFilterView = airportsFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightAirportsFilterSceenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to get layout params; the view is added in the next step only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_flight_airports_filter_sceen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightAirportsFilterSceenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, breaking out of this block always leaves id equal to
    // R.id.airportsFilterView.
    missingId: {
      id = R.id.airportsFilterView;
      FlightAirportsFilterView airportsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (airportsFilterView == null) {
        break missingId;
      }

      // Casts rootView, so a root of any other class throws ClassCastException here.
      return new ViewFlightAirportsFilterSceenBinding((ConstraintLayout) rootView,
          airportsFilterView);
    }
    // Builds the exception message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
