/*
 * Binds one image page of a deals destination: a RelativeLayout root holding a
 * RoundCornersImageView and a shadow View. bind looks up both children in turn, returning a
 * binding when both exist and throwing with the missing id's name otherwise. There is no inflate
 * method, so each page view is inflated by the caller and then passed in.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.RoundCornersImageView;

public final class ViewRegularDealsListDestinationImagePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundCornersImageView, so a plain ImageView under this id makes bind fail with a
   * ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final RoundCornersImageView dealsListDestinationImage;

  @NonNull
  public final View dealsListDestinationImageShadow;

  private ViewRegularDealsListDestinationImagePageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornersImageView dealsListDestinationImage,
      @NonNull View dealsListDestinationImageShadow) {
    this.rootView = rootView;
    this.dealsListDestinationImage = dealsListDestinationImage;
    this.dealsListDestinationImageShadow = dealsListDestinationImageShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Image first, shadow second; the first null lookup decides which resource name the exception
   * carries, and the shadow is never looked up if the image is missing.
   */
  @NonNull
  public static ViewRegularDealsListDestinationImagePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deals_list_destination_image;
      RoundCornersImageView dealsListDestinationImage = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationImage == null) {
        break missingId;
      }

      id = R.id.deals_list_destination_image_shadow;
      View dealsListDestinationImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationImageShadow == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root runs only after both children have been found.
      return new ViewRegularDealsListDestinationImagePageBinding((RelativeLayout) rootView,
          dealsListDestinationImage, dealsListDestinationImageShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
