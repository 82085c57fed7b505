/*
 * Binds the gallery module layout, which contributes a single ImagesGalleryView. inflate adds the
 * layout's views straight into the given parent and binds against the parent, so getRoot returns
 * that parent. bind throws a NullPointerException naming gallery when that child cannot be found.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.common.view.gallery.ImagesGalleryView;

import java.util.Objects;

public final class ViewImagesGalleryModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImagesGalleryView gallery;

  private ViewImagesGalleryModuleBinding(@NonNull View rootView,
      @NonNull ImagesGalleryView gallery) {
    this.rootView = rootView;
    this.gallery = gallery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagesGalleryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null, since the views are attached to it and searched under it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_images_gallery_module, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImagesGalleryModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      ImagesGalleryView gallery = ViewBindings.findChildViewById(rootView, R.id.gallery);
      if (gallery == null) {
        id = R.id.gallery;
        break missingId;
      }
      // No cast here: any View can be the root, unlike bindings whose root has a fixed layout
      // type.
      return new ViewImagesGalleryModuleBinding(rootView, gallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
