/*
 * Gives typed access to the booking details activity layout, whose RelativeLayout root holds one
 * required BookingDetailsScreenView. Each inflate overload builds the layout and passes its root
 * to bind, which looks up that single child and either wraps both views or throws.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.bookingdetails.webview.screen.BookingDetailsScreenView;

public final class ViewBookingDetailsActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final BookingDetailsScreenView bookingDetailsScreen;

  private ViewBookingDetailsActivityBinding(RelativeLayout rootView,
      BookingDetailsScreenView bookingDetailsScreen) {
    this.rootView = rootView;
    this.bookingDetailsScreen = bookingDetailsScreen;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewBookingDetailsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBookingDetailsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. With attachToParent true, parent must be non-null because
    // it receives addView.
    View root = inflater.inflate(R.layout.view_booking_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBookingDetailsActivityBinding bind(View rootView) {
    // With just one required child, no labeled block is needed: a failed lookup throws right here
    // with the view's resource name.
    int id = R.id.view_booking_details_screen;
    BookingDetailsScreenView bookingDetailsScreen = ViewBindings.findChildViewById(rootView, id);
    if (bookingDetailsScreen == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast makes bind require a RelativeLayout root.
    return new ViewBookingDetailsActivityBinding((RelativeLayout) rootView, bookingDetailsScreen);
  }
}
