/*
 * Connects the flight details section's header text and the container for its flight items to the
 * section view, and releases both on unbind. The binding is made once with the section's root view
 * and undone at most once.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class BookingDetailsFlightDetailsSectionView_ViewBinding implements Unbinder {
  private BookingDetailsFlightDetailsSectionView target;

  public BookingDetailsFlightDetailsSectionView_ViewBinding(
      BookingDetailsFlightDetailsSectionView target, View view) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(view, R.id.booking_details_section_flight_details_header, "field 'header'", TextView.class);
    // The container is fetched only as a ViewGroup, so any layout class works there as long as it
    // can hold child views.
    target.flightsContainer = Utils.findRequiredViewAsType(view, R.id.booking_details_section_flight_details_flight_items_container, "field 'flightsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BookingDetailsFlightDetailsSectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.flightsContainer = null;
  }
}
