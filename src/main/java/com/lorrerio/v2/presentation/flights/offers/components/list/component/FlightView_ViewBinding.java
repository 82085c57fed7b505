/*
 * Binds the views of a flight leg group to a FlightView. These cover the airline logo, times,
 * date, airport codes, change and charter info, the variants expander and the amenities container.
 * The constructor resolves every id inside source and writes the view into the target. unbind
 * nulls the same sixteen fields, so the target stops referencing those views. The target fields
 * must be reachable from this package because they are assigned directly.
 */
package com.lorrerio.v2.presentation.flights.offers.components.list.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class FlightView_ViewBinding implements Unbinder {
  private FlightView target;

  public FlightView_ViewBinding(FlightView target, View source) {
    this.target = target;

    // Every id must exist in the inflated layout. Adding or removing a view there needs a matching
    // change here and in unbind, or binding fails with IllegalStateException.
    target.mAirlineLogo = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_airline_logo, "field 'mAirlineLogo'", ImageView.class);
    target.flightsViewList = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_legs_container, "field 'flightsViewList'", LinearLayout.class);
    target.mFlightDepartureAndArrival = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_time_departure_and_arrival, "field 'mFlightDepartureAndArrival'", TextView.class);
    target.mFlightDuration = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_time_duration, "field 'mFlightDuration'", TextView.class);
    target.mFlightCharterInfo = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_info_charter, "field 'mFlightCharterInfo'", TextView.class);
    target.mFlightDetails = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_show_flight_details, "field 'mFlightDetails'", TextView.class);
    target.mFlightDate = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_date, "field 'mFlightDate'", TextView.class);
    target.mAirportArrivalCode = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_airport_code_arrival, "field 'mAirportArrivalCode'", TextView.class);
    target.mAirportDepartureCode = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_airport_code_departure, "field 'mAirportDepartureCode'", TextView.class);
    target.mFlightChanges = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_changes, "field 'mFlightChanges'", TextView.class);
    // This is an untyped lookup: the divider is bound as a plain View, so any view class with this
    // id is accepted.
    target.mDivider = Utils.findRequiredView(source, R.id.sf_item_leg_group_divider, "field 'mDivider'");
    target.mAirportChangeInfo = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_change_airport_info, "field 'mAirportChangeInfo'", LinearLayout.class);
    target.mAirportChangeInfoText = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_change_airport_text, "field 'mAirportChangeInfoText'", TextView.class);
    target.variantsExpander = Utils.findRequiredViewAsType(source, R.id.sf_item_show_variants, "field 'variantsExpander'", Button.class);
    // Also untyped, so the lower background can be any view class in the layout.
    target.variantsExpanderLowerBg = Utils.findRequiredView(source, R.id.sf_item_show_variants_lower_bg, "field 'variantsExpanderLowerBg'");
    // The lookup is scoped to source, so this finds the amenities_container inside this leg
    // group's layout. FlightVariantView binds the same id within its own view.
    target.amenitiesContaienr = Utils.findRequiredViewAsType(source, R.id.amenities_container, "field 'amenitiesContaienr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlightView target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAirlineLogo = null;
    target.flightsViewList = null;
    target.mFlightDepartureAndArrival = null;
    target.mFlightDuration = null;
    target.mFlightCharterInfo = null;
    target.mFlightDetails = null;
    target.mFlightDate = null;
    target.mAirportArrivalCode = null;
    target.mAirportDepartureCode = null;
    target.mFlightChanges = null;
    target.mDivider = null;
    target.mAirportChangeInfo = null;
    target.mAirportChangeInfoText = null;
    target.variantsExpander = null;
    target.variantsExpanderLowerBg = null;
    target.amenitiesContaienr = null;
  }
}
