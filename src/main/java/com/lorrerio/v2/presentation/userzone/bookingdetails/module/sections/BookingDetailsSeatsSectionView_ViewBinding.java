/*
 * Binds the seats section's header and flight container to the section view through required
 * lookups by id, and resets both fields on unbind; calling unbind again throws an
 * IllegalStateException.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class BookingDetailsSeatsSectionView_ViewBinding implements Unbinder {
  private BookingDetailsSeatsSectionView target;

  public BookingDetailsSeatsSectionView_ViewBinding(BookingDetailsSeatsSectionView target,
      View view) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(view, R.id.booking_details_section_seats_header, "field 'header'", TextView.class);
    // If this id is absent from the layout or is not a ViewGroup, construction fails at this line,
    // after the header field has already been set.
    target.flightsContainer = Utils.findRequiredViewAsType(view, R.id.booking_details_section_seats_flights_container, "field 'flightsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BookingDetailsSeatsSectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.flightsContainer = null;
  }
}
