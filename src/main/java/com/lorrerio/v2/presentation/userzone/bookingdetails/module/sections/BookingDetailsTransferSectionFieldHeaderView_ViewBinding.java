/*
 * Binds the single header text of a transfer field group to its view and clears it on unbind,
 * which may be called only once.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class BookingDetailsTransferSectionFieldHeaderView_ViewBinding implements Unbinder {
  private BookingDetailsTransferSectionFieldHeaderView target;

  public BookingDetailsTransferSectionFieldHeaderView_ViewBinding(
      BookingDetailsTransferSectionFieldHeaderView target, View view) {
    this.target = target;

    // The header must exist under this id and be a TextView; otherwise the constructor throws and
    // the view's header field stays unset.
    target.header = Utils.findRequiredViewAsType(view, R.id.booking_details_section_transfer_fields_header, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingDetailsTransferSectionFieldHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
