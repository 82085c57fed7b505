/*
 * Connects a layout holding a rating view and a title to typed fields. `inflate` builds the tree
 * from `view_hotel_rating_general_info_subrating` without attaching it, adds it to the parent only
 * when asked, then hands the root to `bind`. `bind` looks up both children by id and wraps them
 * with the root in a holder whose fields never change, or throws `NullPointerException` naming the
 * first id it could not find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.common.view.TripvisorRatingView;

public final class ViewHotelRatingGeneralInfoSubratingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TripvisorRatingView ratingView;

  @NonNull
  public final TextView titleView;

  private ViewHotelRatingGeneralInfoSubratingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TripvisorRatingView ratingView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.ratingView = ratingView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelRatingGeneralInfoSubratingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params for the root while
    // still returning the root itself, so `bind` receives the layout's top view; when
    // attachToParent is true, parent must be non-null for `addView`.
    View root = inflater.inflate(R.layout.view_hotel_rating_general_info_subrating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelRatingGeneralInfoSubratingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both rating and title are absent only rating is named
      // in the error.
      id = R.id.rating;
      TripvisorRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the layout's top view is not a `ConstraintLayout`.
      return new ViewHotelRatingGeneralInfoSubratingBinding((ConstraintLayout) rootView, ratingView,
          titleView);
    }
    // Reached only through a break, so id holds the id that failed; `getResourceName` turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
