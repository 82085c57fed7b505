/*
 * Binds the trip duration filter layout, whose single required child is a SingleSliderFilterView.
 * inflate adds the layout into the caller's parent and binds parent as the root. bind throws,
 * naming the id, if the slider is absent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.SingleSliderFilterView;

public final class ViewFlightFilterTripDurationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SingleSliderFilterView durationSlider;

  private ViewFlightFilterTripDurationBinding(@NonNull View rootView,
      @NonNull SingleSliderFilterView durationSlider) {
    this.rootView = rootView;
    this.durationSlider = durationSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightFilterTripDurationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces at runtime what @NonNull only declares.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null parent makes this call attach the layout's views to parent.
    inflater.inflate(R.layout.view_flight_filter_trip_duration, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFlightFilterTripDurationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The id is R.id.filter_trip_duration_slider, even though the field is named durationSlider.
      id = R.id.filter_trip_duration_slider;
      SingleSliderFilterView durationSlider = ViewBindings.findChildViewById(rootView, id);
      if (durationSlider == null) {
        break missingId;
      }

      return new ViewFlightFilterTripDurationBinding(rootView, durationSlider);
    }
    // The id can only be the slider's here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
