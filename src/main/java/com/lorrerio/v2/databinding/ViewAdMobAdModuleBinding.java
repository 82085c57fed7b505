/*
 * Binds the ad module layout and exposes its FrameLayout container. inflate adds the layout's
 * views directly to a caller-supplied parent and then binds that parent. As a result, getRoot
 * returns the caller's own view, not a newly created one.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

import java.util.Objects;

public final class ViewAdMobAdModuleBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final FrameLayout container;

  private ViewAdMobAdModuleBinding(@NonNull final View rootView,
      @NonNull final FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdMobAdModuleBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // A parent is required because it becomes the binding's root. requireNonNull throws
    // NullPointerException with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.view_ad_mob_ad_module, parent);
    // Binding parent rather than a returned child means the container lookup searches everything
    // under parent.
    return bind(parent);
  }

  @NonNull
  public static ViewAdMobAdModuleBinding bind(@NonNull final View rootView) {
    final FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewAdMobAdModuleBinding(rootView, container);
  }
}
