/*
 * Gives typed access to the views of the airports filter module layout. inflate builds
 * R.layout.view_flight_airports_filter_module, attaches it only when asked, and then calls bind.
 * bind looks up nine children in a fixed order and returns a binding only when every one is
 * present; otherwise it throws, naming the first id it could not find. The layout's root must be a
 * ConstraintLayout, because bind casts to it.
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
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewFlightAirportsFilterModuleBinding implements ViewBinding {
  /**
   * The layout root handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView airportsList;

  /**
   * Looked up by R.id.applyFiltersButton. Ids in this layout mix camelCase and snake_case, so each
   * lookup must use the exact layout spelling.
   */
  @NonNull
  public final ThemedButton applyFiltersButton;

  /**
   * Filled from R.id.cancel, an id whose name differs from this field's name.
   */
  @NonNull
  public final ThemedTextView cancelView;

  @NonNull
  public final LinearLayout filtersButtonWrapper;

  @NonNull
  public final View saveButtonShadow;

  @NonNull
  public final FiltersSummaryDescriptionView summaryView;

  @NonNull
  public final View summaryViewShadow;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final ThemedTextView toolbarTitle;

  private ViewFlightAirportsFilterModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView airportsList, @NonNull ThemedButton applyFiltersButton,
      @NonNull ThemedTextView cancelView, @NonNull LinearLayout filtersButtonWrapper,
      @NonNull View saveButtonShadow, @NonNull FiltersSummaryDescriptionView summaryView,
      @NonNull View summaryViewShadow, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.airportsList = airportsList;
    this.applyFiltersButton = applyFiltersButton;
    this.cancelView = cancelView;
    this.filtersButtonWrapper = filtersButtonWrapper;
    this.saveButtonShadow = saveButtonShadow;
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
  public static ViewFlightAirportsFilterModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not added here, so its layout params match parent
    // whether or not it is attached. When attachToParent is true, a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_flight_airports_filter_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attachment, so a missing view throws only after root may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewFlightAirportsFilterModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves id set to that view's id and breaks here. For example, a layout
    // without R.id.toolbar passes the first seven lookups and stops with id equal to R.id.toolbar.
    missingId: {
      id = R.id.airportsList;
      RecyclerView airportsList = ViewBindings.findChildViewById(rootView, id);
      if (airportsList == null) {
        break missingId;
      }

      id = R.id.applyFiltersButton;
      ThemedButton applyFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFiltersButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      ThemedTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.filters_button_wrapper;
      LinearLayout filtersButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersButtonWrapper == null) {
        break missingId;
      }

      id = R.id.save_button_shadow;
      View saveButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonShadow == null) {
        break missingId;
      }

      id = R.id.summaryView;
      FiltersSummaryDescriptionView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.summary_view_shadow;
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

      // Runs only after all nine lookups succeed. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ViewFlightAirportsFilterModuleBinding((ConstraintLayout) rootView, airportsList,
          applyFiltersButton, cancelView, filtersButtonWrapper, saveButtonShadow, summaryView,
          summaryViewShadow, toolbar, toolbarTitle);
    }
    // Turns the last id tried into its resource name so the exception shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
