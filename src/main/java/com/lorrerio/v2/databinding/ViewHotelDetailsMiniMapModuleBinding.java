/*
 * Binds the hotel mini-map module layout, which is inflated directly into a given parent, to three
 * required views: an address text, an overlay view and a map view. inflate checks parent for null,
 * inflates into it, and binds parent as the root. bind looks up address, overlay and
 * universalMapView in that order. The first one not found ends the lookups with a
 * NullPointerException naming its ID.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.universalmap.UniversalMapView;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewHotelDetailsMiniMapModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemedTextView address;

  /**
   * Typed as a plain View, so any view with the overlay ID satisfies bind.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final UniversalMapView universalMapView;

  private ViewHotelDetailsMiniMapModuleBinding(@NonNull View rootView,
      @NonNull ThemedTextView address, @NonNull View overlay,
      @NonNull UniversalMapView universalMapView) {
    this.rootView = rootView;
    this.address = address;
    this.overlay = overlay;
    this.universalMapView = universalMapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsMiniMapModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at runtime with the message "parent", since the annotation does not enforce it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated content joins parent here; getRoot later returns parent itself, not a separate
    // layout root.
    inflater.inflate(R.layout.view_hotel_details_mini_map_module, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotelDetailsMiniMapModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If both overlay
      // and universalMapView are absent, only overlay is named, because the first failure stops
      // the block.
      id = R.id.address;
      ThemedTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Shares the ID name universalMapView with the full-map screen layout.
      id = R.id.universalMapView;
      UniversalMapView universalMapView = ViewBindings.findChildViewById(rootView, id);
      if (universalMapView == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; no cast is needed, because the root is kept as
      // a plain View.
      return new ViewHotelDetailsMiniMapModuleBinding(rootView, address, overlay, universalMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
