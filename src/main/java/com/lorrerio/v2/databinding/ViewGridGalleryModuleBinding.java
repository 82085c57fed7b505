/*
 * Exposes the grid gallery widget found beneath a caller-supplied parent. inflate puts the
 * view_grid_gallery_module contents into that parent and binds the parent, so getRoot returns it.
 * bind throws when the gridGallery id cannot be found.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.details.gridgallery.GridGalleryWidget;

import java.util.Objects;

public final class ViewGridGalleryModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GridGalleryWidget gridGallery;

  private ViewGridGalleryModuleBinding(@NonNull View rootView,
      @NonNull GridGalleryWidget gridGallery) {
    this.rootView = rootView;
    this.gridGallery = gridGallery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridGalleryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Rejects a null parent with the message parent, because the layout is always inflated into
    // it.
    Objects.requireNonNull(root, "parent");
    // Attaches the contents to root right away; the inflater's return value is not used.
    inflater.inflate(R.layout.view_grid_gallery_module, root);
    // Binds root itself, so the gridGallery view must now sit somewhere beneath it.
    return bind(root);
  }

  @NonNull
  public static ViewGridGalleryModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridGallery;
      GridGalleryWidget gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View may serve as the root.
      return new ViewGridGalleryModuleBinding(rootView, gridGallery);
    }
    // With a single lookup, reaching here always means gridGallery was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
