/*
 * Inflates and binds the map screen layout: a RelativeLayout root with four required children.
 * These are a bottom sheet for picking deals, a map list module view, an options button bar, and a
 * FrameLayout map container. inflate builds the view against an optional parent and attaches it
 * only when asked, then hands it to bind. bind checks the four ids in a fixed order and returns
 * the binding when all are present. Otherwise it throws, naming the first missing id, so later ids
 * are not checked.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarViewImpl;
import com.lorrerio.v2.presentation.deals.regulardeals.map.module.list.RegularDealsMapListModuleView;
import com.lorrerio.v2.presentation.dialogs.BottomSheetView;

public final class ViewRegularDealsListMapScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomSheetView dealPickerBottomSheet;

  @NonNull
  public final RegularDealsMapListModuleView dealsListMapListModule;

  @NonNull
  public final ButtonBarViewImpl dealsOptionsButtonBar;

  /**
   * Typed as FrameLayout, so bind fails with a ClassCastException if the view with map_container
   * has another type.
   */
  @NonNull
  public final FrameLayout mapContainer;

  private ViewRegularDealsListMapScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetView dealPickerBottomSheet,
      @NonNull RegularDealsMapListModuleView dealsListMapListModule,
      @NonNull ButtonBarViewImpl dealsOptionsButtonBar, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.dealPickerBottomSheet = dealPickerBottomSheet;
    this.dealsListMapListModule = dealsListMapListModule;
    this.dealsOptionsButtonBar = dealsOptionsButtonBar;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewRegularDealsListMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can take layout params from it
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.view_regular_deals_list_map_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is bottom sheet, list module, button bar, map container. For example, if only the button
   * bar is missing, the first two lookups succeed, id becomes R.id.deals_options_button_bar, and
   * the block exits without looking up the map container.
   */
  @NonNull
  public static ViewRegularDealsListMapScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deal_picker_bottom_sheet;
      BottomSheetView dealPickerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (dealPickerBottomSheet == null) {
        break missingId;
      }

      id = R.id.deals_list_map_list_module;
      RegularDealsMapListModuleView dealsListMapListModule = ViewBindings.findChildViewById(rootView, id);
      if (dealsListMapListModule == null) {
        break missingId;
      }

      id = R.id.deals_options_button_bar;
      ButtonBarViewImpl dealsOptionsButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (dealsOptionsButtonBar == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The root cast runs only once all four children are found, so a missing child is reported
      // before a wrongly typed root.
      return new ViewRegularDealsListMapScreenBinding((RelativeLayout) rootView, dealPickerBottomSheet,
          dealsListMapListModule, dealsOptionsButtonBar, mapContainer);
    }
    // id is the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
