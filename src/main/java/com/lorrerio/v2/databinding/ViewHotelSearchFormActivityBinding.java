/*
 * Binds the hotel search form activity layout, a `LinearLayout` root holding a single search-form
 * screen view. The one-argument `inflate` forwards to the three-argument form with no parent. That
 * form builds the tree detached, optionally attaches it, and calls `bind`. `bind` requires the
 * `search_form_screen_view` child and otherwise throws `NullPointerException` naming its id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.searchform.screen.HotelSearchFormScreenView;

public final class ViewHotelSearchFormActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HotelSearchFormScreenView searchFormScreenView;

  private ViewHotelSearchFormActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HotelSearchFormScreenView searchFormScreenView) {
    this.rootView = rootView;
    this.searchFormScreenView = searchFormScreenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelSearchFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and no parent is available to turn the root's layout
    // attributes into params; attachToParent must stay false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelSearchFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root; the `addView` below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.view_hotel_search_form_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelSearchFormActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The single required child, so the error path can only name `search_form_screen_view`.
      id = R.id.search_form_screen_view;
      HotelSearchFormScreenView searchFormScreenView = ViewBindings.findChildViewById(rootView, id);
      if (searchFormScreenView == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the layout's top view is not a `LinearLayout`.
      return new ViewHotelSearchFormActivityBinding((LinearLayout) rootView, searchFormScreenView);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
