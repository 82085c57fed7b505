/*
 * Holds typed references to the views of the airlines filter module layout, so callers use fields
 * instead of repeated id lookups. inflate builds R.layout.view_flight_airlines_filter_module,
 * optionally attaches it to parent, then hands the new root to bind. bind can also be called on a
 * root that is already inflated. bind builds the binding only after all nine child views are
 * found, so every public field is non-null for as long as the binding lives.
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

public final class ViewFlightAirlinesFilterModuleBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; each other field is a descendant
   * found under it by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView airlinesView;

  /**
   * Filled from R.id.cancel rather than an id matching the field name, so renaming that layout id
   * means changing the lookup in bind.
   */
  @NonNull
  public final ThemedTextView cancelView;

  @NonNull
  public final LinearLayout filtersButtonWrapper;

  @NonNull
  public final View saveButtonShadow;

  @NonNull
  public final ThemedButton showFiltersButton;

  @NonNull
  public final FiltersSummaryDescriptionView summaryView;

  @NonNull
  public final View summaryViewShadow;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final ThemedTextView toolbarTitle;

  private ViewFlightAirlinesFilterModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView airlinesView, @NonNull ThemedTextView cancelView,
      @NonNull LinearLayout filtersButtonWrapper, @NonNull View saveButtonShadow,
      @NonNull ThemedButton showFiltersButton, @NonNull FiltersSummaryDescriptionView summaryView,
      @NonNull View summaryViewShadow, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.airlinesView = airlinesView;
    this.cancelView = cancelView;
    this.filtersButtonWrapper = filtersButtonWrapper;
    this.saveButtonShadow = saveButtonShadow;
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
  public static ViewFlightAirlinesFilterModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_flight_airlines_filter_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout that lacks a required id still throws even
    // though the view may already be in parent.
    return bind(root);
  }

  @NonNull
  public static ViewFlightAirlinesFilterModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id, which skips the
    // constructor. For example, if the layout lacks R.id.summary_view, the first five lookups
    // succeed, id becomes R.id.summary_view, and the exception below names that resource.
    missingId: {
      id = R.id.airlines_view;
      RecyclerView airlinesView = ViewBindings.findChildViewById(rootView, id);
      if (airlinesView == null) {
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

      id = R.id.show_filters_button;
      ThemedButton showFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (showFiltersButton == null) {
        break missingId;
      }

      id = R.id.summary_view;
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

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewFlightAirlinesFilterModuleBinding((ConstraintLayout) rootView, airlinesView,
          cancelView, filtersButtonWrapper, saveButtonShadow, showFiltersButton, summaryView,
          summaryViewShadow, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // Only the first missing view is reported, even when later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
