/*
 * Gives typed access to the regular deals activity layout, whose RelativeLayout root must contain
 * a RegularDealsScreenView. The inflate overloads create the tree and pass its root to bind. bind
 * looks the screen view up beneath that root and returns an immutable binding, or throws naming
 * the missing id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.regulardeals.screen.RegularDealsScreenView;

public final class ViewRegularDealsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularDealsScreenView regularDealsScreen;

  private ViewRegularDealsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularDealsScreenView regularDealsScreen) {
    this.rootView = rootView;
    this.regularDealsScreen = regularDealsScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegularDealsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment, so the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegularDealsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent contributes only layout params; a true
    // attachToParent is handled by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_regular_deals_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegularDealsActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.view_regular_deals_screen;
      RegularDealsScreenView regularDealsScreen = ViewBindings.findChildViewById(rootView, id);
      if (regularDealsScreen == null) {
        break missingId;
      }

      // The cast matches the declared RelativeLayout root; any other root type throws
      // ClassCastException here.
      return new ViewRegularDealsActivityBinding((RelativeLayout) rootView, regularDealsScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
