/*
 * Binds the hotel search form screen, a `RelativeLayout` root with dates and rooms bottom sheets,
 * the search form module view, a toolbar and its title text. `inflate` builds the tree detached,
 * optionally adds it to parent, and passes the root to `bind`. `bind` checks the five children in
 * a fixed order and throws `NullPointerException` naming the first id it cannot find. Otherwise it
 * returns a holder whose fields point at those views for as long as the binding lives.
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
import com.lorrerio.v2.presentation.dialogs.BottomSheetView;
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewHotelSearchFormScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomSheetView datesBottomSheet;

  @NonNull
  public final BottomSheetView roomsBottomSheet;

  @NonNull
  public final HotelSearchFormModuleView searchFormModule;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final ThemedTextView toolbarTitle;

  /**
   * datesBottomSheet and roomsBottomSheet share a type, so their positions here and in the call
   * from `bind` must match or the two sheets are swapped.
   */
  private ViewHotelSearchFormScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetView datesBottomSheet, @NonNull BottomSheetView roomsBottomSheet,
      @NonNull HotelSearchFormModuleView searchFormModule, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.datesBottomSheet = datesBottomSheet;
    this.roomsBottomSheet = roomsBottomSheet;
    this.searchFormModule = searchFormModule;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelSearchFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the returned view while parent supplies its
    // layout params.
    View root = inflater.inflate(R.layout.view_hotel_search_form_screen, parent, false);
    if (attachToParent) {
      // `addView` requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelSearchFormScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // With several children missing, only the earliest in this order (dates sheet, rooms sheet,
      // module, toolbar, title) is reported.
      id = R.id.dates_bottom_sheet;
      BottomSheetView datesBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (datesBottomSheet == null) {
        break missingId;
      }

      id = R.id.rooms_bottom_sheet;
      BottomSheetView roomsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (roomsBottomSheet == null) {
        break missingId;
      }

      id = R.id.search_form_module;
      HotelSearchFormModuleView searchFormModule = ViewBindings.findChildViewById(rootView, id);
      if (searchFormModule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the top view is not a `RelativeLayout`, even when all five
      // children were found.
      return new ViewHotelSearchFormScreenBinding((RelativeLayout) rootView, datesBottomSheet,
          roomsBottomSheet, searchFormModule, toolbar, toolbarTitle);
    }
    // Reached only through a break, so id is the missing child's id, resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
