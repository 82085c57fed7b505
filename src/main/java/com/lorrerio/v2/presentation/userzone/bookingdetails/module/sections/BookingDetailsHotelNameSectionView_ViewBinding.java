/*
 * Fills the hotel name section's four view fields from the root view by id: header, name, star
 * category and address. Unbind sets them back to null, and a second unbind throws.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.RatingStars;

public final class BookingDetailsHotelNameSectionView_ViewBinding implements Unbinder {
  private BookingDetailsHotelNameSectionView target;

  public BookingDetailsHotelNameSectionView_ViewBinding(BookingDetailsHotelNameSectionView target,
      View view) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(view, R.id.booking_details_section_hotel_name_header, "field 'header'", TextView.class);
    target.hotelName = Utils.findRequiredViewAsType(view, R.id.booking_details_section_hotel_name_of_hotel, "field 'hotelName'", TextView.class);
    // The category field expects the app's RatingStars widget; if the layout puts a different view
    // class under this id, the typed lookup throws an IllegalStateException instead of returning a
    // wrong type.
    target.hotelCategory = Utils.findRequiredViewAsType(view, R.id.booking_details_section_hotel_category, "field 'hotelCategory'", RatingStars.class);
    target.hotelAddress = Utils.findRequiredViewAsType(view, R.id.booking_details_section_hotel_address, "field 'hotelAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingDetailsHotelNameSectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.hotelName = null;
    target.hotelCategory = null;
    target.hotelAddress = null;
  }
}
