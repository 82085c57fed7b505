/*
 * Binds the info section's header, the container that holds its rows, and a separator to the
 * section view. Unbind clears the same three fields and throws when called after the bindings are
 * already cleared.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class BookingDetailsInfoSectionView_ViewBinding implements Unbinder {
  private BookingDetailsInfoSectionView target;

  public BookingDetailsInfoSectionView_ViewBinding(BookingDetailsInfoSectionView target,
      View view) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(view, R.id.booking_details_section_info_header, "field 'header'", TextView.class);
    target.rowContainer = Utils.findRequiredViewAsType(view, R.id.booking_details_section_info_row_container, "field 'rowContainer'", ViewGroup.class);
    // The separator is taken as a plain View, so any widget class placed under this id is
    // accepted; it is still required to exist.
    target.separator = Utils.findRequiredView(view, R.id.booking_details_section_info_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    BookingDetailsInfoSectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.rowContainer = null;
    target.separator = null;
  }
}
