/*
 * Exposes the full-screen gallery widget found beneath a caller-supplied parent. inflate puts the
 * view_full_screen_gallery_module contents straight into that parent and binds the parent, so
 * getRoot returns the parent. bind throws when the fullScreenGallery id is absent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.common.fullscreengallery.FullScreenGalleryWidget;

import java.util.Objects;

public final class ViewFullScreenGalleryModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FullScreenGalleryWidget fullScreenGallery;

  private ViewFullScreenGalleryModuleBinding(@NonNull View rootView,
      @NonNull FullScreenGalleryWidget fullScreenGallery) {
    this.rootView = rootView;
    this.fullScreenGallery = fullScreenGallery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullScreenGalleryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // A null parent fails here with the message parent, since the layout is always inflated into
    // it.
    Objects.requireNonNull(root, "parent");
    // Attaches the inflated contents to root; the returned view is not kept.
    inflater.inflate(R.layout.view_full_screen_gallery_module, root);
    // Searches root itself, which after the line above contains the layout's views.
    return bind(root);
  }

  @NonNull
  public static ViewFullScreenGalleryModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fullScreenGallery;
      FullScreenGalleryWidget fullScreenGallery = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenGallery == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View works as the root once the child is found.
      return new ViewFullScreenGalleryModuleBinding(rootView, fullScreenGallery);
    }
    // Only one lookup exists, so reaching here always names fullScreenGallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
