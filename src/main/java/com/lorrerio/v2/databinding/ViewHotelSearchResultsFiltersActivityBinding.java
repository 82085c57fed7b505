/*
 * Binds the hotel filters activity layout, whose RelativeLayout root holds one filters screen
 * view. It follows the same inflate-then-bind path, where bind throws with the id's resource name
 * when that child is absent.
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
import com.lorrerio.v2.presentation.hotels.filters.screen.HotelSearchResultsFiltersScreenView;

public final class ViewHotelSearchResultsFiltersActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HotelSearchResultsFiltersScreenView filtersScreenView;

  private ViewHotelSearchResultsFiltersActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HotelSearchResultsFiltersScreenView filtersScreenView) {
    this.rootView = rootView;
    this.filtersScreenView = filtersScreenView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelSearchResultsFiltersActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelSearchResultsFiltersActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given. The parent still resolves the
    // root's layout params, and adding the view is left to the explicit step below. That way the
    // returned root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.view_hotel_search_results_filters_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelSearchResultsFiltersActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_hotel_search_results_filters_screen;
      HotelSearchResultsFiltersScreenView filtersScreenView =
          ViewBindings.findChildViewById(rootView, id);
      if (filtersScreenView == null) {
        break missingId;
      }

      return new ViewHotelSearchResultsFiltersActivityBinding((RelativeLayout) rootView,
          filtersScreenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
