/*
 * Binds the gallery screen's toolbar, its shadow and title, and two gallery modules, one
 * full-screen and one grid, found beneath a caller-supplied parent. inflate adds the
 * view_full_screen_gallery_screen contents into that parent and binds the parent. bind checks the
 * five ids in order and throws naming the first one missing, so every field of a returned instance
 * is set.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.fullscreengallery.module.FullScreenGalleryModuleView;
import com.lorrerio.v2.presentation.shared.gridgallery.module.GridGalleryModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewFullScreenGalleryScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ThemedTextView toolbarTitle;

  /**
   * The field name differs from its layout id, which is view_module_full_screen_gallery, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final FullScreenGalleryModuleView fullScreenGalleryModule;

  /**
   * Bound from the id view_module_grid_gallery, not from an id matching this field's name.
   */
  @NonNull
  public final GridGalleryModuleView gridGalleryModule;

  private ViewFullScreenGalleryScreenBinding(@NonNull View rootView, @NonNull EskyToolbar toolbar,
      @NonNull View toolbarShadow, @NonNull ThemedTextView toolbarTitle,
      @NonNull FullScreenGalleryModuleView fullScreenGalleryModule,
      @NonNull GridGalleryModuleView gridGalleryModule) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
    this.fullScreenGalleryModule = fullScreenGalleryModule;
    this.gridGalleryModule = gridGalleryModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullScreenGalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Rejects a null parent with the message parent before anything is inflated.
    Objects.requireNonNull(root, "parent");
    // Contents go straight into root; the return value is dropped and root is what gets bound.
    inflater.inflate(R.layout.view_full_screen_gallery_screen, root);
    return bind(root);
  }

  @NonNull
  public static ViewFullScreenGalleryScreenBinding bind(@NonNull View rootView) {
    // After a failed lookup this keeps the id that broke out of the block, so the message below
    // names that id.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Assigning the generic result to a typed local inserts a cast, so a view of another class
      // under this id throws ClassCastException rather than the missing-id exception.
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_module_full_screen_gallery;
      FullScreenGalleryModuleView fullScreenGalleryModule = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenGalleryModule == null) {
        break missingId;
      }

      id = R.id.view_module_grid_gallery;
      GridGalleryModuleView gridGalleryModule = ViewBindings.findChildViewById(rootView, id);
      if (gridGalleryModule == null) {
        break missingId;
      }

      // Reached only when all five lookups were non-null; no cast is applied to rootView here.
      return new ViewFullScreenGalleryScreenBinding(rootView, toolbar, toolbarShadow, toolbarTitle,
          fullScreenGalleryModule, gridGalleryModule);
    }
    // For example, if only the grid gallery is missing, the message ends with the name of
    // view_module_grid_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
