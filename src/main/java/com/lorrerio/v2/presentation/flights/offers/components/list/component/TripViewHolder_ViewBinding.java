/*
 * Binds the views of one offer item in the flight results list to a TripViewHolder. These cover
 * the price header, select button, leg container, debug labels, flexible-date summary, and the
 * purchase and extra-info sections. The constructor resolves each id inside the item's root view
 * and assigns it to the holder's fields. unbind sets all those fields back to null and refuses a
 * second call.
 */
package com.lorrerio.v2.presentation.flights.offers.components.list.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public class TripViewHolder_ViewBinding implements Unbinder {
  private TripViewHolder target;

  /**
   * source is the item root, and each lookup searches only its hierarchy. Ids therefore resolve
   * within this offer row, not elsewhere on the screen.
   */
  public TripViewHolder_ViewBinding(TripViewHolder target, View source) {
    this.target = target;

    // All bindings are required, so even the debug and flexible-date views must be present in
    // every layout inflated for this holder. Otherwise construction throws IllegalStateException
    // naming the field.
    target.priceDetails = Utils.findRequiredViewAsType(source, R.id.priceInfo, "field 'priceDetails'", ImageView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.sf_item_header_price, "field 'priceView'", TextView.class);
    target.taxInfoView = Utils.findRequiredViewAsType(source, R.id.sf_item_header_tax_info, "field 'taxInfoView'", TextView.class);
    target.selectOfferButton = Utils.findRequiredViewAsType(source, R.id.sf_item_header_select_flight, "field 'selectOfferButton'", ImageButton.class);
    target.flightsContainer = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_group_container, "field 'flightsContainer'", LinearLayout.class);
    // Typed as ViewGroup, so any layout class with this id matches, and the holder sees it only
    // through ViewGroup methods.
    target.offerContent = Utils.findRequiredViewAsType(source, R.id.sf_item, "field 'offerContent'", ViewGroup.class);
    // Untyped lookups, like this one and the separators and summary below, bind plain View fields,
    // so the layout may use any view class for them.
    target.debugInfoView = Utils.findRequiredView(source, R.id.sf_debug_info, "field 'debugInfoView'");
    target.debugProviderView = Utils.findRequiredViewAsType(source, R.id.sf_debug_provider, "field 'debugProviderView'", TextView.class);
    target.flexContainerView = Utils.findRequiredViewAsType(source, R.id.sf_item_flex_container, "field 'flexContainerView'", ViewGroup.class);
    target.offerSummary = Utils.findRequiredView(source, R.id.sf_item_flex_flight_summary, "field 'offerSummary'");
    target.separatorView = Utils.findRequiredView(source, R.id.sf_item_flex_separator, "field 'separatorView'");
    target.separatorShadowView = Utils.findRequiredView(source, R.id.sf_item_flex_separator_shadow, "field 'separatorShadowView'");
    target.outboundDateView = Utils.findRequiredViewAsType(source, R.id.sf_item_flex_outbound_date, "field 'outboundDateView'", TextView.class);
    target.inboundDateView = Utils.findRequiredViewAsType(source, R.id.sf_item_flex_inbound_date, "field 'inboundDateView'", TextView.class);
    target.inboundDateHeaderView = Utils.findRequiredViewAsType(source, R.id.sf_item_flex_inbound_date_header, "field 'inboundDateHeaderView'", TextView.class);
    target.tripLengthHeaderView = Utils.findRequiredViewAsType(source, R.id.sf_item_flex_flight_length_header, "field 'tripLengthHeaderView'", TextView.class);
    target.lengthOfStayView = Utils.findRequiredViewAsType(source, R.id.sf_item_flex_length_of_stay, "field 'lengthOfStayView'", TextView.class);
    target.priceAmountView = Utils.findRequiredViewAsType(source, R.id.sf_item_flex_price, "field 'priceAmountView'", TextView.class);
    // The remaining views hold the additional, credit, seats, reservation, multiline and shield
    // info. Renaming any of these ids in the layout must be matched here and in unbind.
    target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.additional_info, "field 'additionalInfo'", LinearLayout.class);
    target.totalPriceInfo = Utils.findRequiredViewAsType(source, R.id.total_price_info, "field 'totalPriceInfo'", TextView.class);
    target.creditInfo = Utils.findRequiredViewAsType(source, R.id.credit_info, "field 'creditInfo'", TextView.class);
    target.seatsLeftInfo = Utils.findRequiredViewAsType(source, R.id.seats_left_info, "field 'seatsLeftInfo'", TextView.class);
    target.optionalReservationInfo = Utils.findRequiredViewAsType(source, R.id.optional_reservation_info, "field 'optionalReservationInfo'", TextView.class);
    target.purchaseInfoContainer = Utils.findRequiredViewAsType(source, R.id.purchase_info_container, "field 'purchaseInfoContainer'", ViewGroup.class);
    target.reservationConditions = Utils.findRequiredViewAsType(source, R.id.reservation_conditions, "field 'reservationConditions'", TextView.class);
    target.multilineInfo = Utils.findRequiredViewAsType(source, R.id.sf_item_multiline_info, "field 'multilineInfo'", TextView.class);
    target.extraInfoSeparator = Utils.findRequiredView(source, R.id.sf_item_extra_info_separator, "field 'extraInfoSeparator'");
    target.shieldInfo = Utils.findRequiredViewAsType(source, R.id.sf_item_shield_info, "field 'shieldInfo'", TextView.class);
    target.extraInfoLayout = Utils.findRequiredViewAsType(source, R.id.sf_item_extra_info_layout, "field 'extraInfoLayout'", LinearLayout.class);
    target.multilineContainer = Utils.findRequiredViewAsType(source, R.id.sf_item_multiline_info_container, "field 'multilineContainer'", LinearLayout.class);
    target.shieldContainer = Utils.findRequiredViewAsType(source, R.id.sf_item_shield_info_container, "field 'shieldContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TripViewHolder target = this.target;
    // Checking and clearing target before touching the fields means a repeated unbind throws
    // IllegalStateException and leaves the holder as it was.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirty-one fields set in the constructor, in the same order, so the holder no
    // longer references the item's views.
    target.priceDetails = null;
    target.priceView = null;
    target.taxInfoView = null;
    target.selectOfferButton = null;
    target.flightsContainer = null;
    target.offerContent = null;
    target.debugInfoView = null;
    target.debugProviderView = null;
    target.flexContainerView = null;
    target.offerSummary = null;
    target.separatorView = null;
    target.separatorShadowView = null;
    target.outboundDateView = null;
    target.inboundDateView = null;
    target.inboundDateHeaderView = null;
    target.tripLengthHeaderView = null;
    target.lengthOfStayView = null;
    target.priceAmountView = null;
    target.additionalInfo = null;
    target.totalPriceInfo = null;
    target.creditInfo = null;
    target.seatsLeftInfo = null;
    target.optionalReservationInfo = null;
    target.purchaseInfoContainer = null;
    target.reservationConditions = null;
    target.multilineInfo = null;
    target.extraInfoSeparator = null;
    target.shieldInfo = null;
    target.extraInfoLayout = null;
    target.multilineContainer = null;
    target.shieldContainer = null;
  }
}
