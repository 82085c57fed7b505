/*
 * Binds the stops filter layout: three FlightStopView options and a title. inflate puts the
 * layout's views directly into the caller's parent and then binds parent, so the binding's root is
 * that parent. bind looks up the four children in a fixed order and creates the binding only when
 * all are found; otherwise it throws with the resource name of the first one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews.FlightStopView;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewFlightFilterStopsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlightStopView direct;

  @NonNull
  public final FlightStopView moreStops;

  @NonNull
  public final FlightStopView oneStop;

  @NonNull
  public final ThemedTextView title;

  private ViewFlightFilterStopsBinding(@NonNull View rootView, @NonNull FlightStopView direct,
      @NonNull FlightStopView moreStops, @NonNull FlightStopView oneStop,
      @NonNull ThemedTextView title) {
    this.rootView = rootView;
    this.direct = direct;
    this.moreStops = moreStops;
    this.oneStop = oneStop;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightFilterStopsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at runtime what @NonNull only declares, so a null parent fails here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this inflate call attaches the layout's views to parent.
    inflater.inflate(R.layout.view_flight_filter_stops, parent);
    // Binding parent means getRoot returns the caller's container, and the lookups search all of
    // parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewFlightFilterStopsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order direct, moreStops, oneStop, title, and the first null stops the
    // search. For example, if only R.id.oneStop is absent, the first two succeed, id becomes
    // R.id.oneStop, and the message names it.
    missingId: {
      id = R.id.direct;
      FlightStopView direct = ViewBindings.findChildViewById(rootView, id);
      if (direct == null) {
        break missingId;
      }

      id = R.id.moreStops;
      FlightStopView moreStops = ViewBindings.findChildViewById(rootView, id);
      if (moreStops == null) {
        break missingId;
      }

      id = R.id.oneStop;
      FlightStopView oneStop = ViewBindings.findChildViewById(rootView, id);
      if (oneStop == null) {
        break missingId;
      }

      id = R.id.title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast is made, so rootView may be any View that contains these four ids.
      return new ViewFlightFilterStopsBinding(rootView, direct, moreStops, oneStop, title);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
