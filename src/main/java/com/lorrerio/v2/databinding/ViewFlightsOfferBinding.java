/*
 * Holds typed references to the flight offers list, its error, no-results and progress views, the
 * options button bar, and a nested binding for the additional-info label, all found beneath one
 * root view. The static bind method looks up each child by resource id in a fixed order, stops at
 * the first one it cannot find and throws, so an instance exists only when all eight lookups
 * succeeded. The constructor is private, so bind is the only way to create one, and the caller
 * must supply a root that is already inflated, because no inflate method is offered here.
 */
package com.lorrerio.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarViewImpl;
import com.lorrerio.v2.presentation.flights.offers.components.notfound.SearchFlightsNoResultsWithSuggestionView;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ViewFlightsOfferBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; it is the parent that is searched, not
   * one of the looked-up children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView flexOfferList;

  @NonNull
  public final ErrorViewImpl offerErrorContainer;

  @NonNull
  public final SearchFlightsNoResultsWithSuggestionView offerNoResultsWithSuggestion;

  @NonNull
  public final ComposeView offerNoResultsWithSuggestionFlex;

  @NonNull
  public final MaterialProgressBar offerProgressBar;

  @NonNull
  public final ComposeView offerProgressFlex;

  @NonNull
  public final ButtonBarViewImpl offersOptionsButtonBar;

  /**
   * Not a view but a second binding built over the child with id viewAdditionalInfo, so that
   * child's own views are reached through it.
   */
  @NonNull
  public final ViewAdditionalInfoLabelBinding viewAdditionalInfo;

  private ViewFlightsOfferBinding(@NonNull View rootView, @NonNull RecyclerView flexOfferList,
      @NonNull ErrorViewImpl offerErrorContainer,
      @NonNull SearchFlightsNoResultsWithSuggestionView offerNoResultsWithSuggestion,
      @NonNull ComposeView offerNoResultsWithSuggestionFlex,
      @NonNull MaterialProgressBar offerProgressBar, @NonNull ComposeView offerProgressFlex,
      @NonNull ButtonBarViewImpl offersOptionsButtonBar,
      @NonNull ViewAdditionalInfoLabelBinding viewAdditionalInfo) {
    this.rootView = rootView;
    this.flexOfferList = flexOfferList;
    this.offerErrorContainer = offerErrorContainer;
    this.offerNoResultsWithSuggestion = offerNoResultsWithSuggestion;
    this.offerNoResultsWithSuggestionFlex = offerNoResultsWithSuggestionFlex;
    this.offerProgressBar = offerProgressBar;
    this.offerProgressFlex = offerProgressFlex;
    this.offersOptionsButtonBar = offersOptionsButtonBar;
    this.viewAdditionalInfo = viewAdditionalInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightsOfferBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the lookup that failed,
    // and that is what the error message reports.
    int id;
    // Labeled block: a null lookup breaks out to the throw below instead of returning, so the
    // constructor is reached only when every lookup inside succeeded.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported;
      // for example, a layout lacking both offer_progress_flex and viewAdditionalInfo fails naming
      // offer_progress_flex.
      id = R.id.flex_offer_list;
      RecyclerView flexOfferList = ViewBindings.findChildViewById(rootView, id);
      if (flexOfferList == null) {
        break missingId;
      }

      id = R.id.offer_error_container;
      ErrorViewImpl offerErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerErrorContainer == null) {
        break missingId;
      }

      id = R.id.offer_no_results_with_suggestion;
      SearchFlightsNoResultsWithSuggestionView offerNoResultsWithSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (offerNoResultsWithSuggestion == null) {
        break missingId;
      }

      id = R.id.offer_no_results_with_suggestion_flex;
      ComposeView offerNoResultsWithSuggestionFlex = ViewBindings.findChildViewById(rootView, id);
      if (offerNoResultsWithSuggestionFlex == null) {
        break missingId;
      }

      id = R.id.offer_progress_bar;
      MaterialProgressBar offerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (offerProgressBar == null) {
        break missingId;
      }

      id = R.id.offer_progress_flex;
      ComposeView offerProgressFlex = ViewBindings.findChildViewById(rootView, id);
      if (offerProgressFlex == null) {
        break missingId;
      }

      id = R.id.offers_options_button_bar;
      ButtonBarViewImpl offersOptionsButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (offersOptionsButtonBar == null) {
        break missingId;
      }

      id = R.id.viewAdditionalInfo;
      // Fetched as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View viewAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalInfo == null) {
        break missingId;
      }
      ViewAdditionalInfoLabelBinding binding_viewAdditionalInfo = ViewAdditionalInfoLabelBinding.bind(viewAdditionalInfo);

      return new ViewFlightsOfferBinding(rootView, flexOfferList, offerErrorContainer,
          offerNoResultsWithSuggestion, offerNoResultsWithSuggestionFlex, offerProgressBar,
          offerProgressFlex, offersOptionsButtonBar, binding_viewAdditionalInfo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so a layout that lacks any required id makes the
    // caller's bind call fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
