/*
 * Binds the hotel search results screen layout to typed fields so callers can reach its thirteen
 * child views without calling findViewById themselves. Callers either call inflate, which builds
 * the layout and hands the new root to bind, or call bind directly on a root they already have.
 * bind looks up each child in a fixed order and builds the binding only when every lookup
 * succeeds. If any view is absent it throws with the resource name of the first id that failed, so
 * a mismatch between layout and class shows up when the binding is created rather than later.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.dialogs.BottomSheetView;
import com.lorrerio.v2.presentation.hotels.searchresults.map.module.HotelsMapModuleView;
import com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module.MemberPricingModuleView;
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModuleView;
import com.lorrerio.v2.presentation.hotels.searchresults.qsf.module.MiniSearchModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewHotelSearchResultsScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final BottomSheetView calendarBottomSheet;

  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final BottomSheetView filtersBottomSheet;

  @NonNull
  public final HotelsMapModuleView hotelsMapModule;

  @NonNull
  public final HotelSearchResultsListModuleView listModule;

  @NonNull
  public final MemberPricingModuleView memberPriceBannerModule;

  @NonNull
  public final BottomSheetView roomsBottomSheet;

  @NonNull
  public final MiniSearchModuleView searchModule;

  @NonNull
  public final FrameLayout searchModuleWrapper;

  @NonNull
  public final BottomSheetView sortingBottomSheet;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ThemedTextView toolbarTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all
   * thirteen lookups returned non-null views.
   */
  private ViewHotelSearchResultsScreenBinding(@NonNull RelativeLayout rootLayout,
      @NonNull BottomSheetView calendarBottomSheet, @NonNull ComposeView composeContainer,
      @NonNull BottomSheetView filtersBottomSheet, @NonNull HotelsMapModuleView hotelsMapModule,
      @NonNull HotelSearchResultsListModuleView listModule,
      @NonNull MemberPricingModuleView memberPriceBannerModule,
      @NonNull BottomSheetView roomsBottomSheet, @NonNull MiniSearchModuleView searchModule,
      @NonNull FrameLayout searchModuleWrapper, @NonNull BottomSheetView sortingBottomSheet,
      @NonNull EskyToolbar toolbar, @NonNull View toolbarShadow,
      @NonNull ThemedTextView toolbarTitle) {
    this.rootLayout = rootLayout;
    this.calendarBottomSheet = calendarBottomSheet;
    this.composeContainer = composeContainer;
    this.filtersBottomSheet = filtersBottomSheet;
    this.hotelsMapModule = hotelsMapModule;
    this.listModule = listModule;
    this.memberPriceBannerModule = memberPriceBannerModule;
    this.roomsBottomSheet = roomsBottomSheet;
    this.searchModule = searchModule;
    this.searchModuleWrapper = searchModuleWrapper;
    this.sortingBottomSheet = sortingBottomSheet;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the parent is then used
   * directly in addView.
   */
  @NonNull
  public static ViewHotelSearchResultsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching. Attaching, when requested, happens in the next step, and the returned
    // root is always the inflated view itself, never the parent.
    View root = inflater.inflate(R.layout.view_hotel_search_results_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelSearchResultsScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block holds every lookup. A break jumps past the return to the code after the
    // block, so that code runs only on failure, and id still holds the resource that was being
    // looked up when it failed.
    missingId: {
      id = R.id.calendarBottomSheet;
      BottomSheetView calendarBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (calendarBottomSheet == null) {
        break missingId;
      }

      id = R.id.composeContainer;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.filtersBottomSheet;
      BottomSheetView filtersBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (filtersBottomSheet == null) {
        break missingId;
      }

      // Resource ids and field names do not always match, here and for searchModuleWrapperLayout,
      // so renaming an id in the layout means changing the id used in this lookup too.
      id = R.id.hotels_map_module_view;
      HotelsMapModuleView hotelsMapModule = ViewBindings.findChildViewById(rootView, id);
      if (hotelsMapModule == null) {
        break missingId;
      }

      id = R.id.listModule;
      HotelSearchResultsListModuleView listModule = ViewBindings.findChildViewById(rootView, id);
      if (listModule == null) {
        break missingId;
      }

      id = R.id.memberPriceBannerModule;
      MemberPricingModuleView memberPriceBannerModule = ViewBindings.findChildViewById(rootView, id);
      if (memberPriceBannerModule == null) {
        break missingId;
      }

      id = R.id.roomsBottomSheet;
      BottomSheetView roomsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (roomsBottomSheet == null) {
        break missingId;
      }

      id = R.id.searchModule;
      MiniSearchModuleView searchModule = ViewBindings.findChildViewById(rootView, id);
      if (searchModule == null) {
        break missingId;
      }

      id = R.id.searchModuleWrapperLayout;
      FrameLayout searchModuleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchModuleWrapper == null) {
        break missingId;
      }

      id = R.id.sortingBottomSheet;
      BottomSheetView sortingBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (sortingBottomSheet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ViewHotelSearchResultsScreenBinding((RelativeLayout) rootView,
          calendarBottomSheet, composeContainer, filtersBottomSheet, hotelsMapModule, listModule,
          memberPriceBannerModule, roomsBottomSheet, searchModule, searchModuleWrapper,
          sortingBottomSheet, toolbar, toolbarShadow, toolbarTitle);
    }
    // For example, if the layout lacks toolbarShadow, the first eleven lookups succeed, the
    // twelfth breaks out with id set to R.id.toolbarShadow, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
