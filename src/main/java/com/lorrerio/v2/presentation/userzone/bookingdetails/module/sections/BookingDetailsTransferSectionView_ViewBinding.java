/*
 * Binds the transfer section's seven views to the section view by id and clears all seven on
 * unbind: the header, a warning block, a confirmation block with its email address control, and
 * the container for field rows. Lookups run in order in the constructor and stop at the first
 * missing or mistyped view; unbind may run once.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class BookingDetailsTransferSectionView_ViewBinding implements Unbinder {
  private BookingDetailsTransferSectionView target;

  public BookingDetailsTransferSectionView_ViewBinding(BookingDetailsTransferSectionView target,
      View view) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(view, R.id.booking_details_section_transfer_header, "field 'header'", TextView.class);
    // The warning and confirmation containers are fetched as plain Views, so any widget class is
    // accepted for them, while their text children are checked to be TextViews.
    target.warningContainer = Utils.findRequiredView(view, R.id.booking_details_section_transfer_warning_container, "field 'warningContainer'");
    target.warningTextField = Utils.findRequiredViewAsType(view, R.id.booking_details_section_transfer_warning_text, "field 'warningTextField'", TextView.class);
    target.confirmationContainer = Utils.findRequiredView(view, R.id.booking_details_section_transfer_confirmation_container, "field 'confirmationContainer'");
    target.confirmationTextField = Utils.findRequiredViewAsType(view, R.id.booking_details_section_transfer_confirmation_text, "field 'confirmationTextField'", TextView.class);
    // The email address is bound as a Button rather than a TextView, so the layout must place a
    // Button, or a subclass of it, under this id.
    target.confirmationEmailAddress = Utils.findRequiredViewAsType(view, R.id.booking_details_section_transfer_confirmation_mail_address, "field 'confirmationEmailAddress'", Button.class);
    target.fieldsContainer = Utils.findRequiredViewAsType(view, R.id.booking_details_section_transfer_fields_container, "field 'fieldsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BookingDetailsTransferSectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.warningContainer = null;
    target.warningTextField = null;
    target.confirmationContainer = null;
    target.confirmationTextField = null;
    target.confirmationEmailAddress = null;
    target.fieldsContainer = null;
  }
}
