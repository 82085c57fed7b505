/*
 * Binds the full-screen gallery layout, which is inflated directly into a given parent, to its
 * required view pager. inflate rejects a null parent, attaches the layout's content to parent, and
 * binds parent as the root. bind finds the pager by ID and either builds the binding or throws a
 * NullPointerException naming the ID.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.common.fullscreengallery.FullScreenGalleryViewPager;

public final class ViewHotelDetailsFullScreenGalleryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Filled from the ID hotel_details_gallery_pager in bind.
   */
  @NonNull
  public final FullScreenGalleryViewPager pager;

  private ViewHotelDetailsFullScreenGalleryBinding(@NonNull View rootView,
      @NonNull FullScreenGalleryViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsFullScreenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime, because the @NonNull annotation does not by itself reject null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_hotel_details_full_screen_gallery, parent);
    // Binding parent rather than an inflated root means the pager is searched among parent's
    // descendants, and parent becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static ViewHotelDetailsFullScreenGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hotel_details_gallery_pager;
      FullScreenGalleryViewPager hotel_details_gallery_pager = ViewBindings.findChildViewById(rootView, id);
      // Without the pager the binding cannot be built, so control jumps to the error path.
      if (hotel_details_gallery_pager == null) {
        break missingId;
      }

      return new ViewHotelDetailsFullScreenGalleryBinding(rootView, hotel_details_gallery_pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
