/*
 * Binds the amenities module layout and exposes one LinearLayout container. inflate adds the
 * layout's views into a required parent and binds that parent, so the caller's view is the root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

import java.util.Objects;

public final class ViewAmenitiesModuleBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final LinearLayout container;

  private ViewAmenitiesModuleBinding(@NonNull final View rootView,
      @NonNull final LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmenitiesModuleBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // requireNonNull rejects a null parent with the message "parent" before any inflation, since
    // parent is the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_amenities_module, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAmenitiesModuleBinding bind(@NonNull final View rootView) {
    // The same container id is used by the ad module layout as a FrameLayout. Here it must be a
    // LinearLayout, or the assignment throws ClassCastException.
    final LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewAmenitiesModuleBinding(rootView, container);
  }
}
