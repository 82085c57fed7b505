/*
 * Binds an autocomplete result footer, a RelativeLayout holding a single provider icon. Only bind
 * is provided, so the caller supplies an already inflated root.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewAutocompleteResultFooterBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView providerIcon;

  private ViewAutocompleteResultFooterBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView providerIcon) {
    this.rootView = rootView;
    this.providerIcon = providerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompleteResultFooterBinding bind(@NonNull final View rootView) {
    // The icon is searched for under rootView; if absent, the exception message gives its full
    // resource name.
    final ImageView providerIcon = ViewBindings.findChildViewById(rootView, R.id.providerIcon);
    if (providerIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.providerIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ViewAutocompleteResultFooterBinding((RelativeLayout) rootView, providerIcon);
  }
}
