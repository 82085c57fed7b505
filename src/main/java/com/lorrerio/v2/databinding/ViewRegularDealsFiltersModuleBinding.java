/*
 * Gives typed access to the regular deals filters module layout, whose ConstraintLayout root must
 * contain eleven children. These include two place filter items, a price range slider, a summary
 * view and a show-filters button. inflate creates the tree, attaches it only when asked, and
 * passes the root to bind. bind resolves all eleven children by id in one pass and either returns
 * an immutable binding or throws naming the first id it could not find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.regulardeals.filters.module.filters.FiltersSummaryDescriptionView;
import com.lorrerio.v2.presentation.deals.regulardeals.filters.module.filters.PlacesFilterItemView;
import com.lorrerio.v2.widget.RangeSliderFilterView;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewRegularDealsFiltersModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Arrival and departure share the PlacesFilterItemView type and differ only by id, so swapping
   * those ids in the layout would silently swap the two fields.
   */
  @NonNull
  public final PlacesFilterItemView arrivalFilterView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PlacesFilterItemView departureFilterView;

  @NonNull
  public final LinearLayout filtersButtonWrapper;

  /**
   * The header is itself a ConstraintLayout found beneath the root, a separate view from the one
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RangeSliderFilterView priceFilterView;

  /**
   * Plain View like toolbarShadow, so only the id's presence is checked, not the view's type.
   */
  @NonNull
  public final View saveButtonShadow;

  @NonNull
  public final ThemedButton showFiltersButton;

  @NonNull
  public final FiltersSummaryDescriptionView summaryView;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final View toolbarShadow;

  private ViewRegularDealsFiltersModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlacesFilterItemView arrivalFilterView, @NonNull ImageView close,
      @NonNull PlacesFilterItemView departureFilterView,
      @NonNull LinearLayout filtersButtonWrapper, @NonNull ConstraintLayout header,
      @NonNull RangeSliderFilterView priceFilterView, @NonNull View saveButtonShadow,
      @NonNull ThemedButton showFiltersButton, @NonNull FiltersSummaryDescriptionView summaryView,
      @NonNull ThemedTextView title, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.arrivalFilterView = arrivalFilterView;
    this.close = close;
    this.departureFilterView = departureFilterView;
    this.filtersButtonWrapper = filtersButtonWrapper;
    this.header = header;
    this.priceFilterView = priceFilterView;
    this.saveButtonShadow = saveButtonShadow;
    this.showFiltersButton = showFiltersButton;
    this.summaryView = summaryView;
    this.title = title;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegularDealsFiltersModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView, so a true attachToParent
    // requires a non-null parent, while a given parent always supplies layout params.
    View root = inflater.inflate(R.layout.view_regular_deals_filters_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegularDealsFiltersModuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first failure: if close and title are both
    // missing, id holds R.id.close when the block is left, so the message names only close.
    missingId: {
      id = R.id.arrivalFilterView;
      PlacesFilterItemView arrivalFilterView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFilterView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.departureFilterView;
      PlacesFilterItemView departureFilterView = ViewBindings.findChildViewById(rootView, id);
      if (departureFilterView == null) {
        break missingId;
      }

      // filters_button_wrapper, save_button_shadow, showFiltersButton and summaryView are the same
      // id names used by the filter type module binding; each binding searches only beneath its
      // own root.
      id = R.id.filters_button_wrapper;
      LinearLayout filtersButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersButtonWrapper == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.priceFilterView;
      RangeSliderFilterView priceFilterView = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterView == null) {
        break missingId;
      }

      id = R.id.save_button_shadow;
      View saveButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonShadow == null) {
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

      id = R.id.title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast requires the layout root to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new ViewRegularDealsFiltersModuleBinding((ConstraintLayout) rootView,
          arrivalFilterView, close, departureFilterView, filtersButtonWrapper, header,
          priceFilterView, saveButtonShadow, showFiltersButton, summaryView, title, toolbarShadow);
    }
    // id still carries the failing resource here, because every step assigns it just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
