/*
 * Holds typed references to one rating entry layout: a RelativeLayout root with the daysAgo,
 * description, rating and title views. inflate creates the root detached from parent, attaches it
 * only on request, and passes that new root to bind. bind checks the four children in order before
 * casting the root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.common.view.TripvisorRatingView;

public final class ViewHotelRatingEntryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts its argument; getRoot returns that type, so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView daysAgo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TripvisorRatingView rating;

  @NonNull
  public final TextView title;

  private ViewHotelRatingEntryBinding(@NonNull RelativeLayout rootView, @NonNull TextView daysAgo,
      @NonNull TextView description, @NonNull TripvisorRatingView rating, @NonNull TextView title) {
    this.rootView = rootView;
    this.daysAgo = daysAgo;
    this.description = description;
    this.rating = rating;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelRatingEntryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. If only title is missing, the first three lookups succeed, id
    // is R.id.title at the break, and the message names title.
    int id;
    missingId: {
      id = R.id.daysAgo;
      TextView daysAgo = ViewBindings.findChildViewById(rootView, id);
      if (daysAgo == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewHotelRatingEntryBinding((RelativeLayout) rootView, daysAgo, description,
          rating, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHotelRatingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself rather than
    // parent. It still carries layout params built from parent when it is added just below.
    View root = inflater.inflate(R.layout.view_hotel_rating_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
