/*
 * Binds view_universal_map, whose content is inflated into a supplied parent. It exposes the
 * FrameLayout found under map_fragment_container. inflate adds the content to the parent and binds
 * on it, so getRoot returns that parent, and bind throws if the container id is absent.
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

public final class ViewUniversalMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  private ViewUniversalMapBinding(@NonNull View rootView,
      @NonNull FrameLayout mapFragmentContainer) {
    this.rootView = rootView;
    this.mapFragmentContainer = mapFragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUniversalMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is the parent itself, so the code binds on parent directly.
    inflater.inflate(R.layout.view_universal_map, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUniversalMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.map_fragment_container);
      if (mapFragmentContainer == null) {
        id = R.id.map_fragment_container;
        break missingId;
      }

      // Only one child is required, so this return is reached whenever map_fragment_container
      // exists below rootView.
      return new ViewUniversalMapBinding((View) rootView, mapFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
