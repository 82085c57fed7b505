/*
 * Wraps the view_nearby_box_item layout, rooted at a ConstraintLayout that holds a description, a
 * distance text, an icon and the frame around the icon. Two inflate overloads create a root that
 * is either detached or optionally attached, then pass it to bind. bind finds the four children
 * and casts the root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewNearbyBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distanceDescription;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconLayout;

  private ViewNearbyBoxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView distanceDescription,
      @NonNull ImageView icon, @NonNull FrameLayout iconLayout) {
    this.rootView = rootView;
    this.description = description;
    this.distanceDescription = distanceDescription;
    this.icon = icon;
    this.iconLayout = iconLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so its layout_
    // attributes have no effect until it is added to a parent with new params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearbyBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false supplies layout params, but the view is not added
    // yet.
    View root = inflater.inflate(R.layout.view_nearby_box_item, parent, false);
    // parent is @Nullable, yet a null parent with attachToParent true throws NullPointerException
    // at addView, so callers passing null must also pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearbyBoxItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. For example, if both icon and iconLayout are missing, the
    // exception names icon, because it is checked first.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.distanceDescription;
      TextView distanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (distanceDescription == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of another class fails here with
      // ClassCastException only after all lookups pass.
      return new ViewNearbyBoxItemBinding((ConstraintLayout) rootView, description,
          distanceDescription, icon, iconLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
