/*
 * Wraps the booking cancellation screen, a RelativeLayout holding an access-expired module, a
 * cancellation module, a toolbar and a toolbar title, in an object whose final fields give typed
 * access to those views. Callers get an instance from either inflate overload or by passing an
 * existing root to bind. Every route ends in bind, which looks up the four children in a fixed
 * order and either builds the binding or throws, naming the first view it could not find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.bookingcancellation.module.BookingCancellationModuleView;
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.AccessExpiredModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewBookingCancellationScreenBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AccessExpiredModuleView accessExpiredModule;

  public final BookingCancellationModuleView bookingCancellationModule;

  public final EskyToolbar toolbar;

  public final ThemedTextView toolbarTitle;

  private ViewBookingCancellationScreenBinding(RelativeLayout rootView,
      AccessExpiredModuleView accessExpiredModule,
      BookingCancellationModuleView bookingCancellationModule,
      EskyToolbar toolbar, ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.accessExpiredModule = accessExpiredModule;
    this.bookingCancellationModule = bookingCancellationModule;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewBookingCancellationScreenBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ViewBookingCancellationScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the parent
    // without adding the view. Adding happens below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_booking_cancellation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBookingCancellationScreenBinding bind(View rootView) {
    // Holds the id currently being looked up, so after any break the exception names exactly the
    // view that was absent.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the return and falling
    // through to the throw below.
    missingId: {
      id = R.id.access_expired_module;
      AccessExpiredModuleView accessExpiredModule = ViewBindings.findChildViewById(rootView, id);
      if (accessExpiredModule == null) {
        break missingId;
      }

      id = R.id.booking_cancellation_module;
      BookingCancellationModuleView bookingCancellationModule = ViewBindings.findChildViewById(rootView, id);
      if (bookingCancellationModule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other view type fails here
      // with ClassCastException.
      return new ViewBookingCancellationScreenBinding((RelativeLayout) rootView, accessExpiredModule,
          bookingCancellationModule, toolbar, toolbarTitle);
    }
    // getResourceName turns the id into a package:type/entry string, so a missing toolbar reports
    // a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
