/*
 * Binds the error image area of a deals destination item: a RelativeLayout root holding an
 * ImageView and a shadow View. bind resolves both children in order and returns a binding. If one
 * is missing, it throws with that child's resource name. The destination item binding calls bind
 * on a child view it has already located, so failures here propagate through that caller.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewRegularDealsListDestinationImageErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dealsListDestinationImageError;

  /**
   * Typed only as View, so any widget carrying this id is accepted here without a type cast
   * failure.
   */
  @NonNull
  public final View dealsListDestinationImageShadow;

  private ViewRegularDealsListDestinationImageErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dealsListDestinationImageError,
      @NonNull View dealsListDestinationImageShadow) {
    this.rootView = rootView;
    this.dealsListDestinationImageError = dealsListDestinationImageError;
    this.dealsListDestinationImageShadow = dealsListDestinationImageShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the error image first and the shadow second; if both are absent, only
   * deals_list_destination_image_error is reported.
   */
  @NonNull
  public static ViewRegularDealsListDestinationImageErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deals_list_destination_image_error;
      ImageView dealsListDestinationImageError = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationImageError == null) {
        break missingId;
      }

      id = R.id.deals_list_destination_image_shadow;
      View dealsListDestinationImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationImageShadow == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrongly typed root.
      return new ViewRegularDealsListDestinationImageErrorBinding((RelativeLayout) rootView,
          dealsListDestinationImageError, dealsListDestinationImageShadow);
    }
    // id holds whichever of the two ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
