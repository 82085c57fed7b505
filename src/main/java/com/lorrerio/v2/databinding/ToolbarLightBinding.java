/*
 * Binds an EskyToolbar root, exposed also as toolbar, to the ThemedTextView title found inside it.
 * bind is the only way in, so callers must inflate the toolbar themselves and pass its root view.
 */
package com.lorrerio.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ToolbarLightBinding implements ViewBinding {
  @NonNull
  private final EskyToolbar rootView;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final ThemedTextView title;

  private ToolbarLightBinding(@NonNull EskyToolbar rootView, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView title) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public EskyToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLightBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type throws ClassCastException before the title is
    // searched.
    EskyToolbar toolbar = (EskyToolbar) rootView;

    int id;
    missingId: {
      // Only toolbar_title is required, and its absence throws a NullPointerException naming that
      // id.
      id = R.id.toolbar_title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarLightBinding((EskyToolbar) rootView, toolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
