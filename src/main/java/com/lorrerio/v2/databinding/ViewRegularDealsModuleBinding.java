/*
 * Inflates the regular deals module layout directly into a required parent and binds eight named
 * children found under that parent. Unlike the other bindings, the root held here is the parent
 * passed to inflate, typed only as View, so no cast is made. inflate attaches the layout and then
 * calls bind with the parent. bind checks each id in a fixed order and either returns the binding
 * or throws, naming the first one not found. Callers that already have the parent populated can
 * call bind on it directly.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarViewImpl;
import com.lorrerio.v2.presentation.deals.list.DealsListViewImpl;
import com.lorrerio.v2.presentation.searchflights.SearchFlightsNoResultsView;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewRegularDealsModuleBinding implements ViewBinding {
  /**
   * Plain View, since the root is whatever container the layout was inflated into rather than a
   * specific layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DealsListViewImpl dealsListView;

  @NonNull
  public final ButtonBarViewImpl dealsOptionsButtonBar;

  @NonNull
  public final ThemedTextView departureDetails;

  @NonNull
  public final SearchFlightsNoResultsView noResultView;

  @NonNull
  public final ThemedTextView qsfDealsDestination;

  @NonNull
  public final ErrorViewImpl regularDealsErrorComponent;

  @NonNull
  public final HorizontalScrollView regularDealsQsf;

  /**
   * Typed only as View, so any widget with toolbar_shadow satisfies the lookup.
   */
  @NonNull
  public final View toolbarShadow;

  private ViewRegularDealsModuleBinding(@NonNull View rootView,
      @NonNull DealsListViewImpl dealsListView,
      @NonNull ButtonBarViewImpl dealsOptionsButtonBar,
      @NonNull ThemedTextView departureDetails,
      @NonNull SearchFlightsNoResultsView noResultView,
      @NonNull ThemedTextView qsfDealsDestination,
      @NonNull ErrorViewImpl regularDealsErrorComponent,
      @NonNull HorizontalScrollView regularDealsQsf, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.dealsListView = dealsListView;
    this.dealsOptionsButtonBar = dealsOptionsButtonBar;
    this.departureDetails = departureDetails;
    this.noResultView = noResultView;
    this.qsfDealsDestination = qsfDealsDestination;
    this.regularDealsErrorComponent = regularDealsErrorComponent;
    this.regularDealsQsf = regularDealsQsf;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory: the layout's views are added into it, and it becomes the binding's root.
   * Each call adds another copy of the layout's views to parent.
   */
  @NonNull
  public static ViewRegularDealsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check because the annotation alone does not stop a null at run time; a null
    // parent fails here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, since parent is non-null,
    // so no separate addView is needed.
    inflater.inflate(R.layout.view_regular_deals_module, parent);
    // Binds against parent, not against the inflated view, because the children now live directly
    // under the container that was passed in.
    return bind(parent);
  }

  /**
   * The lookup order is deals list, button bar, departure details, no-result view, destination
   * text, error component, scroll view, and toolbar shadow. Example: if the first three are
   * present and noResultView is absent, the block exits with id set to R.id.noResultView, and the
   * last four ids are never looked up.
   */
  @NonNull
  public static ViewRegularDealsModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deals_list_view;
      DealsListViewImpl dealsListView = ViewBindings.findChildViewById(rootView, id);
      if (dealsListView == null) {
        break missingId;
      }

      id = R.id.deals_options_button_bar;
      ButtonBarViewImpl dealsOptionsButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (dealsOptionsButtonBar == null) {
        break missingId;
      }

      id = R.id.departureDetails;
      ThemedTextView departureDetails = ViewBindings.findChildViewById(rootView, id);
      if (departureDetails == null) {
        break missingId;
      }

      id = R.id.noResultView;
      SearchFlightsNoResultsView noResultView = ViewBindings.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.qsf_deals_destination;
      ThemedTextView qsfDealsDestination = ViewBindings.findChildViewById(rootView, id);
      if (qsfDealsDestination == null) {
        break missingId;
      }

      id = R.id.regular_deals_error_component;
      ErrorViewImpl regularDealsErrorComponent = ViewBindings.findChildViewById(rootView, id);
      if (regularDealsErrorComponent == null) {
        break missingId;
      }

      id = R.id.regular_deals_qsf;
      HorizontalScrollView regularDealsQsf = ViewBindings.findChildViewById(rootView, id);
      if (regularDealsQsf == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View with these children is accepted as the
      // root.
      return new ViewRegularDealsModuleBinding(rootView, dealsListView, dealsOptionsButtonBar,
          departureDetails, noResultView, qsfDealsDestination, regularDealsErrorComponent,
          regularDealsQsf, toolbarShadow);
    }
    // Runs only after a break, with id naming the first lookup in the order above that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
