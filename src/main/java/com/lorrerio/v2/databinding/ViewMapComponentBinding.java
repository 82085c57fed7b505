/*
 * Binds the map component layout, a ConstraintLayout root with one scale bar child. inflate builds
 * it detached from parent and adds it only when attachToParent is true. bind checks for the scale
 * bar before casting the root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.MapScaleBar;

public final class ViewMapComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapScaleBar scaleBar;

  private ViewMapComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapScaleBar scaleBar) {
    this.rootView = rootView;
    this.scaleBar = scaleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params that suit parent. Attaching
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_map_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.scaleBar;
      MapScaleBar scaleBar = ViewBindings.findChildViewById(rootView, id);
      if (scaleBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the scale bar is found. It fails with a
      // ClassCastException if the root is of another type.
      return new ViewMapComponentBinding((ConstraintLayout) rootView, scaleBar);
    }
    // Reached only when scaleBar was absent, so id is always R.id.scaleBar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
