/*
 * Binds the flight filter hours layout: a departure switch and an arrival switch, each with a
 * LinearLayout container, plus a title. inflate adds the layout's views into the caller's parent
 * and binds parent as the root. bind looks up the five children in the order arrivalButton,
 * arrivals, departureButton, departures, title. It builds the binding only when all are present;
 * otherwise it throws with the resource name of the first one missing.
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
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews.FlightFilterDirectionSwitchView;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewFlightFiltersHoursBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Paired with arrivals. The layout keeps each switch next to its container, and bind requires
   * both.
   */
  @NonNull
  public final FlightFilterDirectionSwitchView arrivalButton;

  /**
   * A LinearLayout, so any children are added by callers; bind only requires that the container
   * itself exists.
   */
  @NonNull
  public final LinearLayout arrivals;

  @NonNull
  public final FlightFilterDirectionSwitchView departureButton;

  @NonNull
  public final LinearLayout departures;

  @NonNull
  public final ThemedTextView title;

  private ViewFlightFiltersHoursBinding(@NonNull View rootView,
      @NonNull FlightFilterDirectionSwitchView arrivalButton, @NonNull LinearLayout arrivals,
      @NonNull FlightFilterDirectionSwitchView departureButton,
      @NonNull LinearLayout departures, @NonNull ThemedTextView title) {
    this.rootView = rootView;
    this.arrivalButton = arrivalButton;
    this.arrivals = arrivals;
    this.departureButton = departureButton;
    this.departures = departures;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightFiltersHoursBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail with a named exception, since @NonNull is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent non-null, this inflate call attaches the layout's views directly to parent.
    inflater.inflate(R.layout.view_flight_filters_hours, parent);
    // parent becomes the binding's root, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewFlightFiltersHoursBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks here with id holding that view's id. For example, if R.id.departures
    // is missing, the first three lookups succeed, id becomes R.id.departures, and the title is
    // never looked up.
    missingId: {
      id = R.id.arrivalButton;
      FlightFilterDirectionSwitchView arrivalButton = ViewBindings.findChildViewById(rootView, id);
      if (arrivalButton == null) {
        break missingId;
      }

      id = R.id.arrivals;
      LinearLayout arrivals = ViewBindings.findChildViewById(rootView, id);
      if (arrivals == null) {
        break missingId;
      }

      id = R.id.departureButton;
      FlightFilterDirectionSwitchView departureButton = ViewBindings.findChildViewById(rootView, id);
      if (departureButton == null) {
        break missingId;
      }

      id = R.id.departures;
      LinearLayout departures = ViewBindings.findChildViewById(rootView, id);
      if (departures == null) {
        break missingId;
      }

      id = R.id.title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field is non-null.
      return new ViewFlightFiltersHoursBinding(rootView, arrivalButton, arrivals, departureButton,
          departures, title);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
