/*
 * Holds the bottom ring, logo and top ring animation views of the splash layout. inflate adds the
 * layout's views straight into the required parent and binds against that parent, so getRoot
 * returns the parent itself. bind checks the three ids in that order and throws, naming the first
 * one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrerio.R;

import java.util.Objects;

public final class ViewSplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView bottomRingAnimation;

  @NonNull
  public final LottieAnimationView logoAnimation;

  @NonNull
  public final LottieAnimationView topRingAnimation;

  private ViewSplashBinding(@NonNull View rootView,
      @NonNull LottieAnimationView bottomRingAnimation,
      @NonNull LottieAnimationView logoAnimation, @NonNull LottieAnimationView topRingAnimation) {
    this.rootView = rootView;
    this.bottomRingAnimation = bottomRingAnimation;
    this.logoAnimation = logoAnimation;
    this.topRingAnimation = topRingAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException naming "parent", since the layout content has
    // nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.view_splash, parent);
    // The parent, not a separate inflated root, is bound and reported as the root.
    return bind(parent);
  }

  @NonNull
  public static ViewSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splash_bottom_ring_animation;
      LottieAnimationView bottomRingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bottomRingAnimation == null) {
        break missingId;
      }

      id = R.id.splash_logo_animation;
      LottieAnimationView logoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (logoAnimation == null) {
        break missingId;
      }

      id = R.id.splash_top_ring_animation;
      LottieAnimationView topRingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (topRingAnimation == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view whose subtree holds the three
      // ids can be bound.
      return new ViewSplashBinding(rootView, bottomRingAnimation, logoAnimation, topRingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
