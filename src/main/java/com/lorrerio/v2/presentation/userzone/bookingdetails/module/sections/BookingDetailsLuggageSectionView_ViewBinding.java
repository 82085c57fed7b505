/*
 * Assigns the luggage section's header and its passenger container from the root view, and nulls
 * both on unbind so the section view no longer holds these views; unbind works once only.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class BookingDetailsLuggageSectionView_ViewBinding implements Unbinder {
  private BookingDetailsLuggageSectionView target;

  public BookingDetailsLuggageSectionView_ViewBinding(BookingDetailsLuggageSectionView target,
      View view) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(view, R.id.booking_details_section_luggage_header, "field 'header'", TextView.class);
    // The passenger container is typed only as ViewGroup, so the layout may use any group class
    // for it; a missing id still throws during construction.
    target.passengersContainer = Utils.findRequiredViewAsType(view, R.id.booking_details_section_luggage_passenger_container, "field 'passengersContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BookingDetailsLuggageSectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.passengersContainer = null;
  }
}
