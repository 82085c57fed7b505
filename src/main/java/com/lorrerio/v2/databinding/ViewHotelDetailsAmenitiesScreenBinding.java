/*
 * Wraps the amenities screen layout, rooted at a FrameLayout, together with the amenities module
 * view it must contain. inflate builds the layout detached from parent, adds it when asked, then
 * delegates to bind. bind finds the module by ID and either returns a new binding or throws when
 * the module is absent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.details.amenities.module.AmenitiesModuleView;

public final class ViewHotelDetailsAmenitiesScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind fills this from the layout ID amenities, so the field name and the ID differ.
   */
  @NonNull
  public final AmenitiesModuleView amenitiesModule;

  private ViewHotelDetailsAmenitiesScreenBinding(@NonNull FrameLayout rootView,
      @NonNull AmenitiesModuleView amenitiesModule) {
    this.rootView = rootView;
    this.amenitiesModule = amenitiesModule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsAmenitiesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether the view joins parent is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.view_hotel_details_amenities_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDetailsAmenitiesScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amenities;
      // A null result means no view with this ID exists among rootView's descendants, and control
      // leaves the block to build the error.
      AmenitiesModuleView amenities = ViewBindings.findChildViewById(rootView, id);
      if (amenities == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ViewHotelDetailsAmenitiesScreenBinding((FrameLayout) rootView, amenities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
