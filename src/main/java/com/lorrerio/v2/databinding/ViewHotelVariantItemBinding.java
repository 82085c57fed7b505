/*
 * Binds a layout whose root is itself the variant view. The binding therefore exposes that one
 * view both as its root and as a named field. inflate builds the layout and bind casts the root,
 * with no child lookups and no missing-id handling.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.details.view.VariantView;

public final class ViewHotelVariantItemBinding implements ViewBinding {
  @NonNull
  private final VariantView rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the single root.
   */
  @NonNull
  public final VariantView variantView;

  private ViewHotelVariantItemBinding(@NonNull VariantView rootView,
      @NonNull VariantView variantView) {
    this.rootView = rootView;
    this.variantView = variantView;
  }

  @Override
  @NonNull
  public VariantView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.view_hotel_variant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelVariantItemBinding bind(@NonNull View rootView) {
    // An explicit null check, because this bind does no lookups that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a VariantView, which is the only
    // validation this bind performs.
    VariantView variantView = (VariantView) rootView;

    return new ViewHotelVariantItemBinding((VariantView) rootView, variantView);
  }
}
