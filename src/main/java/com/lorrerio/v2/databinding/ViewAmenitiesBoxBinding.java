/*
 * Binds the amenities box layout and exposes a LinearLayout container, an icon, its FrameLayout
 * wrapper and a title. inflate adds the layout's views directly to a required parent and binds the
 * parent, so that parent is the root. bind checks the four views in the order container, icon,
 * iconLayout, title. It throws on the first missing one.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

import java.util.Objects;

public final class ViewAmenitiesBoxBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final LinearLayout container;

  @NonNull public final ImageView icon;

  @NonNull public final FrameLayout iconLayout;

  @NonNull public final TextView title;

  private ViewAmenitiesBoxBinding(@NonNull final View rootView,
      @NonNull final LinearLayout container, @NonNull final ImageView icon,
      @NonNull final FrameLayout iconLayout, @NonNull final TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmenitiesBoxBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Parent is mandatory because it becomes the root; null throws NullPointerException with the
    // message "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_amenities_box, parent);
    // Binding the whole parent means lookups search every view under it, including any views
    // parent held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ViewAmenitiesBoxBinding bind(@NonNull final View rootView) {
    // The generic lookup result is assigned to a LinearLayout. A view with this id of another
    // type, such as a FrameLayout, throws ClassCastException here rather than returning null.
    final LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // iconLayout is a separate FrameLayout from icon. Both must exist even if the icon sits inside
    // the frame.
    final FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, R.id.iconLayout);
    if (iconLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iconLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Keeps rootView uncast, since the root is whatever ViewGroup the caller passed to inflate.
    return new ViewAmenitiesBoxBinding(rootView, container, icon, iconLayout, title);
  }
}
