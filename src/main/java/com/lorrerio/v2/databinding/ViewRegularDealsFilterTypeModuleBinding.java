/*
 * Gives typed access to the filter type module layout: a ConstraintLayout root with eleven
 * required children. They include a toolbar, a search widget, a RecyclerView of parameters, an
 * empty-search InfoView, a summary view and a button area. inflate builds the tree, attaches it
 * only on request, and hands the root to bind. bind resolves every child by id in one fixed pass
 * and returns an immutable binding only if none is absent. Otherwise it throws before any binding
 * exists, so no caller sees a partly filled one.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.regulardeals.filters.module.filters.FiltersSummaryDescriptionView;
import com.lorrerio.v2.presentation.shared.autocomplete.SearchWidget;
import com.lorrerio.v2.presentation.shared.info.InfoView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewRegularDealsFilterTypeModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedTextView cancel;

  @NonNull
  public final InfoView emptySearch;

  @NonNull
  public final LinearLayout filtersButtonWrapper;

  @NonNull
  public final RecyclerView parameters;

  /**
   * Typed as plain View, so any view carrying this id passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View saveButtonShadow;

  @NonNull
  public final SearchWidget searchWidget;

  @NonNull
  public final ThemedButton showFiltersButton;

  @NonNull
  public final FiltersSummaryDescriptionView summaryView;

  /**
   * Also plain View, so as with saveButtonShadow presence is the only requirement.
   */
  @NonNull
  public final View summaryViewShadow;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final ThemedTextView toolbarTitle;

  private ViewRegularDealsFilterTypeModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedTextView cancel, @NonNull InfoView emptySearch,
      @NonNull LinearLayout filtersButtonWrapper, @NonNull RecyclerView parameters,
      @NonNull View saveButtonShadow, @NonNull SearchWidget searchWidget,
      @NonNull ThemedButton showFiltersButton, @NonNull FiltersSummaryDescriptionView summaryView,
      @NonNull View summaryViewShadow, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.emptySearch = emptySearch;
    this.filtersButtonWrapper = filtersButtonWrapper;
    this.parameters = parameters;
    this.saveButtonShadow = saveButtonShadow;
    this.searchWidget = searchWidget;
    this.showFiltersButton = showFiltersButton;
    this.summaryView = summaryView;
    this.summaryViewShadow = summaryViewShadow;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegularDealsFilterTypeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; a true
    // attachToParent is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_regular_deals_filter_type_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegularDealsFilterTypeModuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookup order is fixed, so when several children are absent the message names the
    // earliest. If parameters (fourth) and toolbar (tenth) are both missing, the block is left at
    // the parameters check and only that id is reported.
    missingId: {
      id = R.id.cancel;
      ThemedTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.emptySearch;
      InfoView emptySearch = ViewBindings.findChildViewById(rootView, id);
      if (emptySearch == null) {
        break missingId;
      }

      id = R.id.filters_button_wrapper;
      LinearLayout filtersButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersButtonWrapper == null) {
        break missingId;
      }

      id = R.id.parameters;
      RecyclerView parameters = ViewBindings.findChildViewById(rootView, id);
      if (parameters == null) {
        break missingId;
      }

      id = R.id.save_button_shadow;
      View saveButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonShadow == null) {
        break missingId;
      }

      id = R.id.searchWidget;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      id = R.id.showFiltersButton;
      ThemedButton showFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (showFiltersButton == null) {
        break missingId;
      }

      id = R.id.summaryView;
      FiltersSummaryDescriptionView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.summaryViewShadow;
      View summaryViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (summaryViewShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewRegularDealsFilterTypeModuleBinding((ConstraintLayout) rootView, cancel,
          emptySearch, filtersButtonWrapper, parameters, saveButtonShadow, searchWidget,
          showFiltersButton, summaryView, summaryViewShadow, toolbar, toolbarTitle);
    }
    // getResourceName turns the int still held in id into a package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
