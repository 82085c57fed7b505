/*
 * Binds the eleven child views of the flight filters module layout to typed public fields, so
 * callers reach them without their own lookups. inflate adds the layout's views directly into a
 * caller-supplied parent and then hands that same parent to bind, so the parent becomes the
 * binding's root. bind resolves each ID in a fixed sequence and builds the binding only when every
 * view is found. Otherwise it throws, naming the first ID it could not find.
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
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews.FlightFilterHeaderView;
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews.FlightFilterHoursView;
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews.FlightFilterNearbyAirportsView;
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews.FlightFilterRowView;
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews.FlightFilterStopsView;
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews.FlightFilterTripDurationView;
import com.lorrerio.v2.widget.ThemedButton;

import java.util.Objects;

public final class ViewFlightFiltersModuleBinding implements ViewBinding {
  /**
   * When the binding comes from inflate this is the parent the views were added to, which is why
   * it is typed as plain View rather than a layout class.
   */
  private final View rootView;

  /**
   * One of three FlightFilterRowView fields, with airportsView and interchangeAirportsView; the
   * three are told apart only by the IDs bind looks up.
   */
  public final FlightFilterRowView airlinesView;

  public final FlightFilterRowView airportsView;

  public final FlightFilterHeaderView filterHeaderView;

  public final LinearLayout filtersButtonWrapper;

  public final FlightFilterTripDurationView flightDurationView;

  public final FlightFilterHoursView hoursView;

  public final FlightFilterRowView interchangeAirportsView;

  public final FlightFilterNearbyAirportsView nearbyAirportsView;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  public final View saveButtonShadow;

  public final ThemedButton seeFlightsButton;

  public final FlightFilterStopsView stopsFilterView;

  /**
   * Private, so instances come only from bind, which reaches this call only after every view
   * argument has been found non-null.
   */
  private ViewFlightFiltersModuleBinding(View rootView, FlightFilterRowView airlinesView,
      FlightFilterRowView airportsView, FlightFilterHeaderView filterHeaderView,
      LinearLayout filtersButtonWrapper, FlightFilterTripDurationView flightDurationView,
      FlightFilterHoursView hoursView, FlightFilterRowView interchangeAirportsView,
      FlightFilterNearbyAirportsView nearbyAirportsView, View saveButtonShadow,
      ThemedButton seeFlightsButton, FlightFilterStopsView stopsFilterView) {
    this.rootView = rootView;
    this.airlinesView = airlinesView;
    this.airportsView = airportsView;
    this.filterHeaderView = filterHeaderView;
    this.filtersButtonWrapper = filtersButtonWrapper;
    this.flightDurationView = flightDurationView;
    this.hoursView = hoursView;
    this.interchangeAirportsView = interchangeAirportsView;
    this.nearbyAirportsView = nearbyAirportsView;
    this.saveButtonShadow = saveButtonShadow;
    this.seeFlightsButton = seeFlightsButton;
    this.stopsFilterView = stopsFilterView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightFiltersModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument inflate attaches the inflated views to it, and
    // bind then searches that parent; with null there would be no root to attach to or to bind.
    Objects.requireNonNull(parent, "parent");
    // The return value of inflate is ignored: the layout's views are now children of parent, so
    // parent is what gets bound and returned as root.
    inflater.inflate(R.layout.view_flight_filters_module, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFlightFiltersModuleBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so that after a break the error path knows which
    // one was missing.
    int id;
    // Any failed lookup breaks out of this labelled block, past the return, to the throw below.
    // The return runs only when all eleven views exist. Lookups run in this order, so if both
    // airlinesView and hoursView are absent, the message names airlinesView.
    missingId: {
      id = R.id.airlinesView;
      // The view type is inferred from the assignment, so a view that has this ID but a different
      // class fails here with ClassCastException, not with the missing-ID message.
      FlightFilterRowView airlinesView = ViewBindings.findChildViewById(rootView, id);
      if (airlinesView == null) {
        break missingId;
      }

      id = R.id.airportsView;
      FlightFilterRowView airportsView = ViewBindings.findChildViewById(rootView, id);
      if (airportsView == null) {
        break missingId;
      }

      id = R.id.filterHeaderView;
      FlightFilterHeaderView filterHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderView == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field is camel case; the error names the
      // resource entry, not the field.
      id = R.id.filters_button_wrapper;
      LinearLayout filtersButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersButtonWrapper == null) {
        break missingId;
      }

      id = R.id.flightDurationView;
      FlightFilterTripDurationView flightDurationView = ViewBindings.findChildViewById(rootView, id);
      if (flightDurationView == null) {
        break missingId;
      }

      id = R.id.hoursView;
      FlightFilterHoursView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.interchangeAirportsView;
      FlightFilterRowView interchangeAirportsView = ViewBindings.findChildViewById(rootView, id);
      if (interchangeAirportsView == null) {
        break missingId;
      }

      id = R.id.nearbyAirportsView;
      FlightFilterNearbyAirportsView nearbyAirportsView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyAirportsView == null) {
        break missingId;
      }

      id = R.id.save_button_shadow;
      View saveButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonShadow == null) {
        break missingId;
      }

      id = R.id.seeFlightsButton;
      ThemedButton seeFlightsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeFlightsButton == null) {
        break missingId;
      }

      id = R.id.stopsFilterView;
      FlightFilterStopsView stopsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (stopsFilterView == null) {
        break missingId;
      }

      return new ViewFlightFiltersModuleBinding(rootView, airlinesView, airportsView,
          filterHeaderView, filtersButtonWrapper, flightDurationView, hoursView,
          interchangeAirportsView, nearbyAirportsView, saveButtonShadow, seeFlightsButton,
          stopsFilterView);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
