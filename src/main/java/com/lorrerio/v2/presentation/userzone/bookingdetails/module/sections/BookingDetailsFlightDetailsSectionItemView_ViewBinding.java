/*
 * Binds nine child views of one flight leg item to the item view's fields by id, and nulls them
 * all on unbind: the logo, title, airport codes, date, times, transfer count and details button.
 * The constructor must run against a view whose hierarchy holds every id, and unbind may follow
 * once.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class BookingDetailsFlightDetailsSectionItemView_ViewBinding implements Unbinder {
  private BookingDetailsFlightDetailsSectionItemView target;

  public BookingDetailsFlightDetailsSectionItemView_ViewBinding(
      BookingDetailsFlightDetailsSectionItemView target, View view) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of a different class stops
    // construction with an IllegalStateException whose message uses the quoted field description.
    target.airlineLogo = Utils.findRequiredViewAsType(view, R.id.sf_item_leg_group_airline_logo, "field 'airlineLogo'", ImageView.class);
    target.flightTitle = Utils.findRequiredViewAsType(view, R.id.sf_item_leg_group_title, "field 'flightTitle'", TextView.class);
    target.departureAirportCode = Utils.findRequiredViewAsType(view, R.id.sf_item_leg_group_airport_code_departure, "field 'departureAirportCode'", TextView.class);
    target.arrivalAirportCode = Utils.findRequiredViewAsType(view, R.id.sf_item_leg_group_airport_code_arrival, "field 'arrivalAirportCode'", TextView.class);
    target.departureDate = Utils.findRequiredViewAsType(view, R.id.sf_item_leg_group_date, "field 'departureDate'", TextView.class);
    target.flightTime = Utils.findRequiredViewAsType(view, R.id.sf_item_leg_group_time_duration, "field 'flightTime'", TextView.class);
    target.departureAndArrivalTime = Utils.findRequiredViewAsType(view, R.id.sf_item_leg_group_time_departure_and_arrival, "field 'departureAndArrivalTime'", TextView.class);
    target.detailsButton = Utils.findRequiredViewAsType(view, R.id.sf_item_leg_group_show_flight_details, "field 'detailsButton'", Button.class);
    target.numberOfTransfers = Utils.findRequiredViewAsType(view, R.id.sf_item_leg_group_changes, "field 'numberOfTransfers'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingDetailsFlightDetailsSectionItemView target = this.target;
    // A cleared target marks the binding as spent, so a second unbind throws instead of silently
    // doing nothing. The field is reset before the view's fields are nulled, so any later call
    // sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airlineLogo = null;
    target.flightTitle = null;
    target.departureAirportCode = null;
    target.arrivalAirportCode = null;
    target.departureDate = null;
    target.flightTime = null;
    target.departureAndArrivalTime = null;
    target.detailsButton = null;
    target.numberOfTransfers = null;
  }
}
