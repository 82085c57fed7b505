/*
 * Binds a layout with no named children. The binding only wraps the inflated root, which callers
 * reach through getRoot.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrerio.R;

public final class ViewHotelVariantOptionSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Takes only the root, because the layout exposes no child views to bind.
   */
  private ViewHotelVariantOptionSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelVariantOptionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hotel_variant_option_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelVariantOptionSeparatorBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly. With no lookups, nothing else would fail before the binding
    // is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHotelVariantOptionSeparatorBinding(rootView);
  }
}
