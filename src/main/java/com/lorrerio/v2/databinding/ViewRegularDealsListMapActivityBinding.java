/*
 * Inflates and binds the map activity layout, a LinearLayout root holding one
 * RegularDealsMapScreenView. Both inflate overloads route through the three-argument form, which
 * creates the view and passes it to bind. bind then finds the screen view or throws, naming its
 * id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.regulardeals.map.screen.RegularDealsMapScreenView;

public final class ViewRegularDealsListMapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularDealsMapScreenView mapScreen;

  private ViewRegularDealsListMapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RegularDealsMapScreenView mapScreen) {
    this.rootView = rootView;
    this.mapScreen = mapScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root with no parent; passes null and false, so the new view is
   * never attached anywhere.
   */
  @NonNull
  public static ViewRegularDealsListMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegularDealsListMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given; the parent then only supplies
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_regular_deals_list_map_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called by inflate with the fresh root; callers holding an existing view of this layout can
   * call it directly.
   */
  @NonNull
  public static ViewRegularDealsListMapActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.view_regular_deals_list_map_screen;
      RegularDealsMapScreenView mapScreen = ViewBindings.findChildViewById(rootView, id);
      if (mapScreen == null) {
        break missingId;
      }

      // The cast happens only after the screen view lookup succeeds.
      return new ViewRegularDealsListMapActivityBinding((LinearLayout) rootView, mapScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
