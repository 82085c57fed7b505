/*
 * Binds view_variants_filters_screen, inflated into a supplied parent that becomes the root. It
 * exposes its only required child, typed as HotelFiltersModuleView under the id
 * variantsFiltersModuleView. inflate attaches the content and binds on the parent, and bind throws
 * with the resource name if that child is absent.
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

public final class ViewVariantsFiltersScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as HotelFiltersModuleView, so the layout must place that class or a subclass under this
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HotelFiltersModuleView variantsFiltersModuleView;

  private ViewVariantsFiltersScreenBinding(@NonNull View rootView,
      @NonNull HotelFiltersModuleView variantsFiltersModuleView) {
    this.rootView = rootView;
    this.variantsFiltersModuleView = variantsFiltersModuleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariantsFiltersScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent and ignores the returned view, which is parent itself.
    inflater.inflate(R.layout.view_variants_filters_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVariantsFiltersScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      HotelFiltersModuleView variantsFiltersModuleView = ViewBindings.findChildViewById(rootView, R.id.variantsFiltersModuleView);
      if (variantsFiltersModuleView == null) {
        id = R.id.variantsFiltersModuleView;
        break missingId;
      }

      return new ViewVariantsFiltersScreenBinding((View) rootView, variantsFiltersModuleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
