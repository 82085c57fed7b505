/*
 * Binds one transfer field row, its name label and its value label, to the row view by id, and
 * nulls both on unbind; a repeated unbind throws.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class BookingDetailsTransferSectionFieldView_ViewBinding implements Unbinder {
  private BookingDetailsTransferSectionFieldView target;

  public BookingDetailsTransferSectionFieldView_ViewBinding(
      BookingDetailsTransferSectionFieldView target, View view) {
    this.target = target;

    target.fieldName = Utils.findRequiredViewAsType(view, R.id.booking_details_section_transfer_fields_item_name, "field 'fieldName'", TextView.class);
    // Both labels are required TextViews; if the value id is missing, the name field has already
    // been assigned when the exception is thrown, so the row view is left half bound.
    target.fieldValue = Utils.findRequiredViewAsType(view, R.id.booking_details_section_transfer_fields_item_value, "field 'fieldValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingDetailsTransferSectionFieldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldName = null;
    target.fieldValue = null;
  }
}
