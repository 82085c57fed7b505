/*
 * Binds the full-map screen layout, which is inflated straight into a caller-supplied parent, to
 * its toolbar, toolbar shadow, toolbar title and map view. inflate attaches the content to parent
 * and then binds parent itself. bind looks up the four IDs in a fixed order. The first one that is
 * missing stops the lookups and is named in a NullPointerException.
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
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewHotelDetailsFullMapScreenBinding implements ViewBinding {
  /**
   * This is whatever view was passed to bind; after inflate it is the caller's parent, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EskyToolbar toolbar;

  /**
   * Kept as a plain View, so bind checks only its ID, not its type.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ThemedTextView toolbarTitle;

  @NonNull
  public final UniversalMapView universalMapView;

  private ViewHotelDetailsFullMapScreenBinding(@NonNull View rootView,
      @NonNull EskyToolbar toolbar, @NonNull View toolbarShadow,
      @NonNull ThemedTextView toolbarTitle, @NonNull UniversalMapView universalMapView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
    this.universalMapView = universalMapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsFullMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before any inflation, since the
    // annotation alone does not stop a null argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then receives parent
    // itself, so getRoot returns the caller's parent.
    inflater.inflate(R.layout.view_hotel_details_full_map_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotelDetailsFullMapScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order toolbar, toolbar_shadow, toolbar_title, universalMapView.
      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // For example, if toolbar and toolbar_shadow are found but toolbar_title is not, id is
      // toolbar_title when the block is left, and that name goes into the message.
      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.universalMapView;
      UniversalMapView universalMapView = ViewBindings.findChildViewById(rootView, id);
      if (universalMapView == null) {
        break missingId;
      }

      // No cast is needed, because the root field is a plain View.
      return new ViewHotelDetailsFullMapScreenBinding(rootView, toolbar, toolbarShadow,
          toolbarTitle, universalMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
