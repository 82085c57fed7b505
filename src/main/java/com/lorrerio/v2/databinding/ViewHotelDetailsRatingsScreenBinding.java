/*
 * Holds the ratings screen layout, which is inflated directly into a given parent, together with
 * its required rating details module view. inflate verifies parent, inflates the layout into it,
 * and binds parent as the root. bind looks the module up by ID and builds the binding, or throws a
 * NullPointerException naming the missing ID.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.details.ratingsdetails.HotelRatingDetailsModuleView;

public final class ViewHotelDetailsRatingsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by the ID detailsModule in bind.
   */
  @NonNull
  public final HotelRatingDetailsModuleView detailsModule;

  private ViewHotelDetailsRatingsScreenBinding(@NonNull View rootView,
      @NonNull HotelRatingDetailsModuleView detailsModule) {
    this.rootView = rootView;
    this.detailsModule = detailsModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsRatingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflation, because the @NonNull annotation does not
    // stop null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent. The next line binds parent itself, so parent
    // becomes getRoot's result.
    inflater.inflate(R.layout.view_hotel_details_ratings_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotelDetailsRatingsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailsModule;
      HotelRatingDetailsModuleView detailsModule = ViewBindings.findChildViewById(rootView, id);
      // A null lookup means the module view is absent, and control jumps to the exception below.
      if (detailsModule == null) {
        break missingId;
      }

      return new ViewHotelDetailsRatingsScreenBinding(rootView, detailsModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
