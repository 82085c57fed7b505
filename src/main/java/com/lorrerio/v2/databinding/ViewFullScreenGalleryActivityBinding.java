/*
 * Wraps the gallery activity layout and exposes its single full-screen gallery screen child. The
 * one-argument inflate passes no parent. The three-argument form inflates without attaching and
 * adds the view to the parent only when asked. bind then checks for the child and casts the root
 * to RelativeLayout.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.fullscreengallery.screen.FullScreenGalleryScreenView;

public final class ViewFullScreenGalleryActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without callers casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FullScreenGalleryScreenView fullScreenGalleryScreen;

  private ViewFullScreenGalleryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FullScreenGalleryScreenView fullScreenGalleryScreen) {
    this.rootView = rootView;
    this.fullScreenGalleryScreen = fullScreenGalleryScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullScreenGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from a parent, and false keeps
    // the addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullScreenGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_full_screen_gallery_activity, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullScreenGalleryActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_full_screen_gallery_screen;
      FullScreenGalleryScreenView fullScreenGalleryScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenGalleryScreen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout; it runs only
      // after the child lookup succeeded.
      return new ViewFullScreenGalleryActivityBinding((RelativeLayout) rootView, fullScreenGalleryScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
