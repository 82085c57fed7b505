/*
 * Binds the rating layout made of a count text, a rating image, a rating container and a value
 * text. The layout is inflated straight into a required parent, which then serves as the root.
 * bind fetches the four children in order, and throws with the first missing id's resource name if
 * one is absent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewHotelTripvisorRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ratesCount;

  @NonNull
  public final ImageView ratingBar;

  @NonNull
  public final LinearLayout ratingRect;

  @NonNull
  public final TextView ratingValue;

  private ViewHotelTripvisorRatingBinding(@NonNull View rootView, @NonNull TextView ratesCount,
      @NonNull ImageView ratingBar, @NonNull LinearLayout ratingRect,
      @NonNull TextView ratingValue) {
    this.rootView = rootView;
    this.ratesCount = ratesCount;
    this.ratingBar = ratingBar;
    this.ratingRect = ratingRect;
    this.ratingValue = ratingValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attachToParent option. The views are always added to parent, so repeated calls on the
   * same parent add further copies.
   */
  @NonNull
  public static ViewHotelTripvisorRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since both attaching and binding depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, and bind then searches under parent for the ids
    // listed below.
    inflater.inflate(R.layout.view_hotel_tripvisor_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotelTripvisorRatingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // When a lookup returns null, the break leaves this block with id still naming that lookup's
    // resource, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.tripsvisorRatesCount;
      TextView ratesCount = ViewBindings.findChildViewById(rootView, id);
      if (ratesCount == null) {
        break missingId;
      }

      id = R.id.tripvisorRatingBar;
      ImageView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tripvisorRatingRect;
      LinearLayout ratingRect = ViewBindings.findChildViewById(rootView, id);
      if (ratingRect == null) {
        break missingId;
      }

      id = R.id.tripvisorRatingValue;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      // Created only when all four views were found, so every public field of the result is
      // non-null.
      return new ViewHotelTripvisorRatingBinding(rootView, ratesCount, ratingBar, ratingRect,
          ratingValue);
    }
    // For example, if only tripvisorRatingRect is missing, the first two lookups pass, the third
    // breaks out, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
