/*
 * Binds the amenities fragment layout, whose root is a RelativeLayout, to an object holding that
 * root and the one screen view it requires. inflate builds the layout, optionally adds it to
 * parent, and then hands it to bind. bind can also be called directly on an existing view. It
 * looks the child up by ID and returns a binding, or throws a NullPointerException that names the
 * missing ID.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAmenitiesScreenView;

public final class ViewHotelDetailsAmenitiesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HotelDetailsAmenitiesScreenView screenView;

  private ViewHotelDetailsAmenitiesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HotelDetailsAmenitiesScreenView screenView) {
    this.rootView = rootView;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent is given to the inflater with attachToParent false, so parent only supplies layout
   * params and nothing is added. The view is added by hand only when attachToParent is true, and
   * parent must then be non-null.
   */
  @NonNull
  public static ViewHotelDetailsAmenitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hotel_details_amenities_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDetailsAmenitiesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, while id still holds
    // the ID that was being searched.
    missingId: {
      id = R.id.view_hotel_details_amenities_screen;
      HotelDetailsAmenitiesScreenView view_hotel_details_amenities_screen = ViewBindings.findChildViewById(rootView, id);
      if (view_hotel_details_amenities_screen == null) {
        break missingId;
      }

      // The cast expects rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewHotelDetailsAmenitiesFragmentBinding((RelativeLayout) rootView,
          view_hotel_details_amenities_screen);
    }
    // getResourceName turns the integer ID into its resource name, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
