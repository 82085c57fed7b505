/*
 * Looks up the action section's button and separator inside a root view and stores them in the
 * section view's fields, then clears those fields on unbind, which may run only once.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class BookingDetailsActionSectionView_ViewBinding implements Unbinder {
  private BookingDetailsActionSectionView target;

  public BookingDetailsActionSectionView_ViewBinding(BookingDetailsActionSectionView target,
      View view) {
    this.target = target;

    // Butter Knife's required lookup throws an IllegalStateException naming the quoted field if
    // the id is absent or the view is not a Button, so a layout without this view fails here
    // rather than later.
    target.button = Utils.findRequiredViewAsType(view, R.id.booking_details_section_action_button, "field 'button'", Button.class);
    target.separator = Utils.findRequiredView(view, R.id.booking_details_section_action_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    BookingDetailsActionSectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.separator = null;
  }
}
