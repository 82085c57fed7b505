/*
 * Binds a layout of three linear layouts (inner, rooms and variants) that is inflated straight
 * into a required parent, which then becomes the root. bind looks each one up in turn and builds
 * the binding only when all three exist. Otherwise it throws with the first missing id's resource
 * name.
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

public final class ViewHotelVariantBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout roomsLayout;

  @NonNull
  public final LinearLayout variantsLayout;

  private ViewHotelVariantBinding(@NonNull View rootView, @NonNull LinearLayout innerLayout,
      @NonNull LinearLayout roomsLayout, @NonNull LinearLayout variantsLayout) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.roomsLayout = roomsLayout;
    this.variantsLayout = variantsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelVariantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected immediately, because the views have nowhere else to be attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout's views to parent. That is why bind is
    // handed parent rather than the return value.
    inflater.inflate(R.layout.view_hotel_variant, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotelVariantBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several views are missing. For example,
    // with both roomsLayout and variants_layout absent, only roomsLayout is named.
    missingId: {
      id = R.id.innerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.roomsLayout;
      LinearLayout roomsLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsLayout == null) {
        break missingId;
      }

      id = R.id.variants_layout;
      LinearLayout variantsLayout = ViewBindings.findChildViewById(rootView, id);
      if (variantsLayout == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out of the block.
      return new ViewHotelVariantBinding(rootView, innerLayout, roomsLayout, variantsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
