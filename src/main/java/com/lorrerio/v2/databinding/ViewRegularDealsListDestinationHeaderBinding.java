/*
 * Binds a LinearLayout-rooted header view by finding its single required TextView with id title.
 * On success bind returns the pair; otherwise it throws, naming the missing id.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewRegularDealsListDestinationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ViewRegularDealsListDestinationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass the inflated root; if it is not a LinearLayout, the cast in the return
   * statement throws a ClassCastException once the title lookup has succeeded.
   */
  @NonNull
  public static ViewRegularDealsListDestinationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewRegularDealsListDestinationHeaderBinding((LinearLayout) rootView, title);
    }
    // Only one lookup exists, so the id reported here is always R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
