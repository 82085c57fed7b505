/*
 * Inflates and binds the map list module layout: a RelativeLayout root with one ParentViewPager
 * child. inflate creates the view against an optional parent, adds it only if asked, then calls
 * bind. bind fails with the missing id's name when the pager is absent. Only the three-argument
 * inflate exists here.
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
import com.lorrerio.v2.presentation.shared.ParentViewPager;

public final class ViewRegularDealsListMapListModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentViewPager regularDealsMapListViewPager;

  private ViewRegularDealsListMapListModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentViewPager regularDealsMapListViewPager) {
    this.rootView = rootView;
    this.regularDealsMapListViewPager = regularDealsMapListViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent is accepted only with attachToParent false; with true, the addView call would
   * need a parent.
   */
  @NonNull
  public static ViewRegularDealsListMapListModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view yet.
    View root = inflater.inflate(R.layout.view_regular_deals_list_map_list_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when regular_deals_map_list_view_pager exists under the root and is a
   * ParentViewPager.
   */
  @NonNull
  public static ViewRegularDealsListMapListModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.regular_deals_map_list_view_pager;
      ParentViewPager regularDealsMapListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (regularDealsMapListViewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root comes after the pager lookup, so a missing pager is
      // reported first.
      return new ViewRegularDealsListMapListModuleBinding((RelativeLayout) rootView,
          regularDealsMapListViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
