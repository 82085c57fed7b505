/*
 * Binds an autocomplete result header, a RelativeLayout with a distance and a title TextView. Only
 * bind is provided; it checks distance first, then title, and throws on the first missing id.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewAutocompleteResultHeaderBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView distance;

  @NonNull public final TextView title;

  private ViewAutocompleteResultHeaderBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView distance, @NonNull final TextView title) {
    this.rootView = rootView;
    this.distance = distance;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompleteResultHeaderBinding bind(@NonNull final View rootView) {
    // Distance is checked before title, so a layout missing both reports only distance.
    final TextView distance = ViewBindings.findChildViewById(rootView, R.id.distance);
    if (distance == null) {
      String missingId = rootView.getResources().getResourceName(R.id.distance);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The title id is shared with other layouts; scoping the search to rootView keeps this lookup
    // inside the header.
    final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ViewAutocompleteResultHeaderBinding((RelativeLayout) rootView, distance, title);
  }
}
