/*
 * Binds the booking details screen to typed references for an access-expired module, a booking
 * details module, an action separator, a flight details bottom sheet and a resend confirmation
 * module. The layout is inflated straight into a caller-supplied parent, and that parent itself
 * becomes the binding's root. bind then checks the five children in order and throws with the
 * first absent view's resource name, so the tree it receives must already contain them.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.dialogs.BottomSheetView;
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.BookingDetailsModuleView;
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.ResendConfirmationModuleView;
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.AccessExpiredModuleView;

import java.util.Objects;

public final class ViewBookingDetailsScreenBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the layout was inflated into, not a
   * view declared by the layout.
   */
  private final View rootView;

  public final AccessExpiredModuleView accessExpiredModule;

  public final BookingDetailsModuleView bookingDetailsModule;

  public final View actionSeparator;

  public final BottomSheetView flightDetailsBottomSheet;

  public final ResendConfirmationModuleView resendConfirmationModule;

  private ViewBookingDetailsScreenBinding(View rootView,
      AccessExpiredModuleView accessExpiredModule,
      BookingDetailsModuleView bookingDetailsModule, View actionSeparator,
      BottomSheetView flightDetailsBottomSheet,
      ResendConfirmationModuleView resendConfirmationModule) {
    this.rootView = rootView;
    this.accessExpiredModule = accessExpiredModule;
    this.bookingDetailsModule = bookingDetailsModule;
    this.actionSeparator = actionSeparator;
    this.flightDetailsBottomSheet = flightDetailsBottomSheet;
    this.resendConfirmationModule = resendConfirmationModule;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBookingDetailsScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is mandatory because the layout's children have nowhere else to go; null fails fast
    // with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent. Its return value is ignored because
    // the views are then looked up from parent.
    inflater.inflate(R.layout.view_booking_details_screen, parent);
    // bind receives parent, so every lookup below searches the parent's descendants, which can
    // include views the parent held before this inflation.
    return bind(parent);
  }

  public static ViewBookingDetailsScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.accessExpiredModule;
      AccessExpiredModuleView accessExpiredModule = ViewBindings.findChildViewById(rootView, id);
      if (accessExpiredModule == null) {
        break missingId;
      }

      id = R.id.bookingDetailsModuleView;
      BookingDetailsModuleView bookingDetailsModule = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsModule == null) {
        break missingId;
      }

      id = R.id.booking_details_section_action_separator;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View actionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionSeparator == null) {
        break missingId;
      }

      id = R.id.flight_details_bottom_sheet;
      BottomSheetView flightDetailsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsBottomSheet == null) {
        break missingId;
      }

      id = R.id.resendConfirmationModule;
      ResendConfirmationModuleView resendConfirmationModule = ViewBindings.findChildViewById(rootView, id);
      if (resendConfirmationModule == null) {
        break missingId;
      }

      // No cast is applied, so any View can serve as the root of this binding.
      return new ViewBookingDetailsScreenBinding(rootView, accessExpiredModule,
          bookingDetailsModule, actionSeparator, flightDetailsBottomSheet, resendConfirmationModule
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
