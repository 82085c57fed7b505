/*
 * Wraps the hotel details activity layout, whose root must be a RelativeLayout, and exposes its
 * hotel details screen view. The one-argument inflate passes no parent and no attaching. The
 * three-argument form inflates detached, adds the view to the parent when asked, then binds. bind
 * finds the screen by the id view_hotel_details_screen and casts the root.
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
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsScreenView;

public final class ViewHotelDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id view_hotel_details_screen, which differs from the field name.
   */
  @NonNull
  public final HotelDetailsScreenView hotelDetailsScreen;

  private ViewHotelDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HotelDetailsScreenView hotelDetailsScreen) {
    this.rootView = rootView;
    this.hotelDetailsScreen = hotelDetailsScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and the addView branch
    // never runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.view_hotel_details_activity, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_hotel_details_screen;
      HotelDetailsScreenView hotelDetailsScreen = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailsScreen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this runs only after the
      // screen was found.
      return new ViewHotelDetailsActivityBinding((RelativeLayout) rootView, hotelDetailsScreen);
    }
    // With one lookup, reaching here always means view_hotel_details_screen was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
