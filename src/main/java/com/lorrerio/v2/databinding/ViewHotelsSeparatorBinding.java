/*
 * Binds a layout with no child references, so the binding keeps only its root view. inflate
 * expands the separator layout, optionally attaches it to a parent by hand, then wraps it via
 * bind.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrerio.R;

public final class ViewHotelsSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewHotelsSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with the real parent keeps parent-based layout params while deferring the
    // attach. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_hotels_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelsSeparatorBinding bind(@NonNull View rootView) {
    // Only null is rejected; any view is accepted as root, since there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHotelsSeparatorBinding(rootView);
  }
}
