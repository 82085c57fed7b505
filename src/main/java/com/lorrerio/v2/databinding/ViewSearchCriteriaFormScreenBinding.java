/*
 * Keeps direct references to the views of the search criteria form screen, so callers can reach
 * them without repeating id lookups. inflate builds the tree from the screen layout, adds it to
 * parent only on request, and hands the root to bind. bind looks up eight child views by id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. The
 * fields are final, so a binding keeps pointing at the same views once it is built.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.promoteddeals.module.PromotedDealsModuleView;
import com.lorrerio.v2.presentation.deals.searchcriteriaform.module.SearchCriteriaFormModuleView;
import com.lorrerio.v2.presentation.dialogs.BottomSheetView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewSearchCriteriaFormScreenBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it, and callers place it on
   * screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from a lookup in bind. bind throws before construction if any
   * lookup returns null, so a built binding never holds a null view.
   */
  @NonNull
  public final BottomSheetView dealsSelectionBottomSheet;

  @NonNull
  public final BottomSheetView durationBottomSheet;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final PromotedDealsModuleView promotedDealsModule;

  @NonNull
  public final SearchCriteriaFormModuleView searchCriteriaFormModule;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ThemedTextView toolbarTitle;

  private ViewSearchCriteriaFormScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetView dealsSelectionBottomSheet,
      @NonNull BottomSheetView durationBottomSheet, @NonNull NestedScrollView nestedscrollview,
      @NonNull PromotedDealsModuleView promotedDealsModule,
      @NonNull SearchCriteriaFormModuleView searchCriteriaFormModule, @NonNull EskyToolbar toolbar,
      @NonNull View toolbarShadow, @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.dealsSelectionBottomSheet = dealsSelectionBottomSheet;
    this.durationBottomSheet = durationBottomSheet;
    this.nestedscrollview = nestedscrollview;
    this.promotedDealsModule = promotedDealsModule;
    this.searchCriteriaFormModule = searchCriteriaFormModule;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchCriteriaFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's layout parameters without
    // adding it yet. The returned view is therefore the inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_search_criteria_form_screen, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchCriteriaFormScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block and falls through to the throw; only the
    // return inside the block escapes it. Checks run in field order, so if toolbar and
    // toolbarTitle were both absent the message would name toolbar.
    missingId: {
      id = R.id.deals_selection_bottom_sheet;
      BottomSheetView dealsSelectionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (dealsSelectionBottomSheet == null) {
        break missingId;
      }

      id = R.id.duration_bottom_sheet;
      BottomSheetView durationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (durationBottomSheet == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.promoted_deals_module;
      PromotedDealsModuleView promotedDealsModule = ViewBindings.findChildViewById(rootView, id);
      if (promotedDealsModule == null) {
        break missingId;
      }

      id = R.id.search_criteria_form_module;
      SearchCriteriaFormModuleView searchCriteriaFormModule = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaFormModule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new ViewSearchCriteriaFormScreenBinding((RelativeLayout) rootView,
          dealsSelectionBottomSheet, durationBottomSheet, nestedscrollview, promotedDealsModule,
          searchCriteriaFormModule, toolbar, toolbarShadow, toolbarTitle);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
