/*
 * Connects eleven fields of a BookingDetailsModuleView to views found by id in a source view, and
 * clears all of them on unbind. The lookups run in the constructor, so the layout must already be
 * inflated and contain every listed id. A missing view, or one of the wrong class, throws and
 * leaves the fields assigned before it already set.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;
import com.lorrerio.v2.widget.ShadowLayout;

public final class BookingDetailsModuleView_ViewBinding implements Unbinder {
  private BookingDetailsModuleView target;

  public BookingDetailsModuleView_ViewBinding(BookingDetailsModuleView target, View source) {
    this.target = target;

    // Unlike findRequiredViewAsType, findRequiredView does no cast, so this field and headerPart
    // receive a plain View.
    target.bookingDetailsContainer = Utils.findRequiredView(source, R.id.booking_details_module_details_container, "field 'bookingDetailsContainer'");
    target.sectionsContainer = Utils.findRequiredViewAsType(source, R.id.booking_details_module_sections_container, "field 'sectionsContainer'", ViewGroup.class);
    target.headerPart = Utils.findRequiredView(source, R.id.booking_details_module_booking_header_part, "field 'headerPart'");
    target.bookingTitle = Utils.findRequiredViewAsType(source, R.id.booking_details_module_booking_title, "field 'bookingTitle'", TextView.class);
    target.bookingCategoryWrapper = Utils.findRequiredViewAsType(source, R.id.booking_details_module_booking_category_wrapper, "field 'bookingCategoryWrapper'", ShadowLayout.class);
    target.bookingStatusName = Utils.findRequiredViewAsType(source, R.id.booking_details_module_booking_status, "field 'bookingStatusName'", TextView.class);
    target.bookingCategoryName = Utils.findRequiredViewAsType(source, R.id.booking_details_module_booking_category, "field 'bookingCategoryName'", TextView.class);
    // The error view must be an ErrorViewImpl rather than any View, or the cast in
    // findRequiredViewAsType fails.
    target.errorView = Utils.findRequiredViewAsType(source, R.id.booking_details_module_error, "field 'errorView'", ErrorViewImpl.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.booking_details_module_progress_container, "field 'progressContainer'", ViewGroup.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.booking_details_module_close, "field 'closeButton'", Button.class);
    target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.booking_details_module_booking_header_part_icon, "field 'categoryIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookingDetailsModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException instead of clearing
    // the fields twice. Afterwards the view holds no references to the bound children.
    this.target = null;

    target.bookingDetailsContainer = null;
    target.sectionsContainer = null;
    target.headerPart = null;
    target.bookingTitle = null;
    target.bookingCategoryWrapper = null;
    target.bookingStatusName = null;
    target.bookingCategoryName = null;
    target.errorView = null;
    target.progressContainer = null;
    target.closeButton = null;
    target.categoryIcon = null;
  }
}
