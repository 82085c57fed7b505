/*
 * Looks up the full search form's nine required views (six labeled inputs, the trip sections
 * container and two buttons) and stores them in FullSearchFormComponentView's fields. The
 * constructor must run after the layout is inflated, since every lookup is required. unbind nulls
 * every field once and refuses a second call.
 */
package com.lorrerio.v2.presentation.flights.searchform.full;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.LabeledInput;
import com.lorrerio.v2.widget.ThemedButton;

public final class FullSearchFormComponentView_ViewBinding implements Unbinder {
  private FullSearchFormComponentView target;

  public FullSearchFormComponentView_ViewBinding(FullSearchFormComponentView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field, such as
    // 'tripTypeField', when the id is absent from source or the view is not the requested class,
    // so a layout change that drops or retypes any of these ids fails here at bind time.
    target.tripTypeField = Utils.findRequiredViewAsType(source, R.id.search_form_field_trip_type, "field 'tripTypeField'", LabeledInput.class);
    target.departureAirportCodeField = Utils.findRequiredViewAsType(source, R.id.search_form_field_departure_airport_code, "field 'departureAirportCodeField'", LabeledInput.class);
    target.arrivalAirportCodeField = Utils.findRequiredViewAsType(source, R.id.search_form_field_arrival_airport_code, "field 'arrivalAirportCodeField'", LabeledInput.class);
    target.datesField = Utils.findRequiredViewAsType(source, R.id.search_form_field_flights_date, "field 'datesField'", LabeledInput.class);
    target.passengersField = Utils.findRequiredViewAsType(source, R.id.search_form_field_passengers_number, "field 'passengersField'", LabeledInput.class);
    target.classTypeField = Utils.findRequiredViewAsType(source, R.id.search_form_field_service_class_type, "field 'classTypeField'", LabeledInput.class);
    // The trip sections container is bound as a plain LinearLayout, while the two buttons after it
    // must be ThemedButton.
    target.segmentsContainer = Utils.findRequiredViewAsType(source, R.id.search_form_trip_sections_container, "field 'segmentsContainer'", LinearLayout.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_form_search_button, "field 'searchButton'", ThemedButton.class);
    target.addFlightButton = Utils.findRequiredViewAsType(source, R.id.search_form_trip_sections_add_btn, "field 'addFlightButton'", ThemedButton.class);
  }

  @Override
  public void unbind() {
    FullSearchFormComponentView target = this.target;
    // A second unbind throws; dropping target first means this binding no longer points at the
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the form's references to the old hierarchy, so reading any of
    // them after unbind gives null.
    target.tripTypeField = null;
    target.departureAirportCodeField = null;
    target.arrivalAirportCodeField = null;
    target.datesField = null;
    target.passengersField = null;
    target.classTypeField = null;
    target.segmentsContainer = null;
    target.searchButton = null;
    target.addFlightButton = null;
  }
}
