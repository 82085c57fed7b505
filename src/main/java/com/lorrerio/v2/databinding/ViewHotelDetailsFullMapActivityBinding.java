/*
 * Binds the full-map activity layout, a RelativeLayout root with one required screen view. The
 * one-argument inflate forwards to the three-argument form with no parent. That form inflates the
 * layout, optionally adds it, and calls bind. bind finds the screen view by ID and builds the
 * binding, or throws naming the missing ID.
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
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsFullMapScreenView;

public final class ViewHotelDetailsFullMapActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the ID view_hotel_details_full_map_screen during bind.
   */
  @NonNull
  public final HotelDetailsFullMapScreenView screenView;

  private ViewHotelDetailsFullMapActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HotelDetailsFullMapScreenView screenView) {
    this.rootView = rootView;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsFullMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is never
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelDetailsFullMapActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, the inflater has no parent to build layout params from, so the root
    // keeps only what the layout itself gives it.
    View root = inflater.inflate(R.layout.view_hotel_details_full_map_activity, parent, false);
    // Only this branch adds the view, so passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDetailsFullMapActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_hotel_details_full_map_screen;
      HotelDetailsFullMapScreenView view_hotel_details_full_map_screen = ViewBindings.findChildViewById(rootView, id);
      if (view_hotel_details_full_map_screen == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root and throws ClassCastException for any other view
      // type.
      return new ViewHotelDetailsFullMapActivityBinding((RelativeLayout) rootView,
          view_hotel_details_full_map_screen);
    }
    // Reports the resource name of the one ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
