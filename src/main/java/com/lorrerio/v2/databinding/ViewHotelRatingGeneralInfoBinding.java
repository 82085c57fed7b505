/*
 * Holds typed references to the general rating info layout: a LinearLayout root with an awards
 * FlexboxLayout, a description text, a rating view and a subratings LinearLayout. inflate builds
 * that root detached, optionally adds it to parent, and binds it. bind checks the four children in
 * order and only then casts the root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.common.view.TripvisorRatingView;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewHotelRatingGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.awards must be a FlexboxLayout from the flexbox library; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout awards;

  @NonNull
  public final TextView description;

  @NonNull
  public final TripvisorRatingView rating;

  @NonNull
  public final LinearLayout subratings;

  private ViewHotelRatingGeneralInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout awards, @NonNull TextView description,
      @NonNull TripvisorRatingView rating, @NonNull LinearLayout subratings) {
    this.rootView = rootView;
    this.awards = awards;
    this.description = description;
    this.rating = rating;
    this.subratings = subratings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelRatingGeneralInfoBinding bind(@NonNull View rootView) {
    // Remembers the ID under lookup. If subratings is missing while the other three exist, the
    // break leaves id at R.id.subratings, and the message names subratings.
    int id;
    missingId: {
      id = R.id.awards;
      FlexboxLayout awards = ViewBindings.findChildViewById(rootView, id);
      if (awards == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.rating;
      TripvisorRatingView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.subratings;
      LinearLayout subratings = ViewBindings.findChildViewById(rootView, id);
      if (subratings == null) {
        break missingId;
      }

      return new ViewHotelRatingGeneralInfoBinding((LinearLayout) rootView, awards, description,
          rating, subratings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHotelRatingGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own LinearLayout root, which
    // bind needs for its cast; passing parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_hotel_rating_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
