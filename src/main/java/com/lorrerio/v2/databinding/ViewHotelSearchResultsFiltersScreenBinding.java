/*
 * Binds a layout that is inflated straight into an existing parent rather than producing its own
 * root. inflate adds the layout's views to the parent and then binds against the parent itself, so
 * getRoot returns the caller's container. The one required child is the hotel filters module view.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.searchresults.filters.module.HotelFiltersModuleView;

import java.util.Objects;

public final class ViewHotelSearchResultsFiltersScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HotelFiltersModuleView filtersModule;

  private ViewHotelSearchResultsFiltersScreenBinding(@NonNull View rootView,
      @NonNull HotelFiltersModuleView filtersModule) {
    this.rootView = rootView;
    this.filtersModule = filtersModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelSearchResultsFiltersScreenBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException labelled parent, since the
    // inflated views have nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_hotel_search_results_filters_screen, parent);
    // Binds against parent because the inflated children were added directly to it rather than
    // under a root of their own.
    return bind(parent);
  }

  @NonNull
  public static ViewHotelSearchResultsFiltersScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hotelFiltersModuleView;
      HotelFiltersModuleView filtersModule = ViewBindings.findChildViewById(rootView, id);
      if (filtersModule == null) {
        break missingId;
      }

      return new ViewHotelSearchResultsFiltersScreenBinding(rootView, filtersModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
