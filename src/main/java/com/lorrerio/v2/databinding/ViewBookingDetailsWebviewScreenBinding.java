/*
 * Binds the booking details web view screen, a LinearLayout with a web view module and an included
 * light toolbar. bind looks up the web view first, then finds the toolbar's root view and wraps it
 * in its own ToolbarLightBinding, so the toolbar's inner views are reached through that nested
 * binding. Only the three-argument inflate exists here, so callers always state the parent and
 * whether to attach.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.webview.module.WebViewModuleView;

public final class ViewBookingDetailsWebviewScreenBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebViewModuleView bookingDetailsWebView;

  public final ToolbarLightBinding toolbar;

  private ViewBookingDetailsWebviewScreenBinding(LinearLayout rootView,
      WebViewModuleView bookingDetailsWebView, ToolbarLightBinding toolbar) {
    this.rootView = rootView;
    this.bookingDetailsWebView = bookingDetailsWebView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewBookingDetailsWebviewScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_booking_details_webview_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBookingDetailsWebviewScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.booking_details_web_view;
      WebViewModuleView bookingDetailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is the root of an included layout, not a
      // single widget.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included layout from its root gives the nested object its own typed fields for
      // the toolbar's children.
      ToolbarLightBinding binding_toolbar = ToolbarLightBinding.bind(toolbar);

      return new ViewBookingDetailsWebviewScreenBinding((LinearLayout) rootView,
          bookingDetailsWebView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
