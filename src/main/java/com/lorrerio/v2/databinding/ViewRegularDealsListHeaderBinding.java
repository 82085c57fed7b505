/*
 * Binds a LinearLayout-rooted list header by locating its one required TextView, with id title.
 * bind returns the binding or throws, naming that id.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewRegularDealsListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ViewRegularDealsListHeaderBinding(@NonNull LinearLayout rootView,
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
   * A missing title always yields R.id.title in the message; a root that is not a LinearLayout
   * fails at the cast once title is found.
   */
  @NonNull
  public static ViewRegularDealsListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast deferred until the single lookup succeeds.
      return new ViewRegularDealsListHeaderBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
