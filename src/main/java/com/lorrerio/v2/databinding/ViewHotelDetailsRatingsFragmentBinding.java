/*
 * Binds the ratings fragment layout, a RelativeLayout root with one required screen view, to a
 * typed object. inflate builds the layout detached from parent, adds it when attachToParent is
 * true, and then calls bind. bind finds the screen view by ID and returns the binding, or throws a
 * NullPointerException naming the ID it could not find.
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
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsRatingsScreenView;

public final class ViewHotelDetailsRatingsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled in bind from the ID view_hotel_details_ratings_screen.
   */
  @NonNull
  public final HotelDetailsRatingsScreenView screenView;

  private ViewHotelDetailsRatingsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HotelDetailsRatingsScreenView screenView) {
    this.rootView = rootView;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsRatingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. An actual add happens only in the branch below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_hotel_details_ratings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDetailsRatingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so it names this view if the search fails.
      id = R.id.view_hotel_details_ratings_screen;
      HotelDetailsRatingsScreenView view_hotel_details_ratings_screen = ViewBindings.findChildViewById(rootView, id);
      if (view_hotel_details_ratings_screen == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new ViewHotelDetailsRatingsFragmentBinding((RelativeLayout) rootView,
          view_hotel_details_ratings_screen);
    }
    // Turns the failed integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
