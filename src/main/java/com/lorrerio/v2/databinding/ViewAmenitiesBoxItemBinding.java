/*
 * Binds one amenity item layout, a LinearLayout with a description TextView and an icon. The
 * inflate overloads inflate it, attach only on request, and pass the root to bind. bind can also
 * be used alone, for example on a recycled or already inflated view.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewAmenitiesBoxItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView description;

  @NonNull public final ImageView icon;

  private ViewAmenitiesBoxItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView description, @NonNull final ImageView icon) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmenitiesBoxItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the item comes back detached and its XML root layout params are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmenitiesBoxItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.view_amenities_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ViewAmenitiesBoxItemBinding bind(@NonNull final View rootView) {
    // Description is checked before icon, so a layout missing both reports the description id.
    final TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
    if (description == null) {
      String missingId = rootView.getResources().getResourceName(R.id.description);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ViewAmenitiesBoxItemBinding((LinearLayout) rootView, description, icon);
  }
}
