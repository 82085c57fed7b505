/*
 * Inflates and binds the map overlay module: a RelativeLayout root with a close ImageButton and a
 * MapScaleBar. inflate creates the view against an optional parent, attaches it only if asked, and
 * then calls bind. bind looks up the button before the scale bar. The first lookup that finds
 * nothing becomes the id named in the thrown exception.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.MapScaleBar;

public final class ViewRegularDealsListMapModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MapScaleBar scaleBar;

  private ViewRegularDealsListMapModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull MapScaleBar scaleBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.scaleBar = scaleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent; the view is added with addView after inflation
   * rather than by the inflater itself.
   */
  @NonNull
  public static ViewRegularDealsListMapModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root instead of the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.view_regular_deals_list_map_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with close_button present and scaleBar absent, id ends as R.id.scaleBar and the
   * message names it; with both absent, only close_button is named.
   */
  @NonNull
  public static ViewRegularDealsListMapModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.scaleBar;
      MapScaleBar scaleBar = ViewBindings.findChildViewById(rootView, id);
      if (scaleBar == null) {
        break missingId;
      }

      // Root is cast only after both children are found.
      return new ViewRegularDealsListMapModuleBinding((RelativeLayout) rootView, closeButton,
          scaleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
