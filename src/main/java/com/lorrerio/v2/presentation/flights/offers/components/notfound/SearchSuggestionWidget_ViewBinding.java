/*
 * Binds the suggestion widget: the outbound and inbound suggestion views are cast to airport
 * labels, while the search button and the divider stay plain views, all four found by id in the
 * source view; unbind sets the four fields back to null.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class SearchSuggestionWidget_ViewBinding implements Unbinder {
  private SearchSuggestionWidget target;

  public SearchSuggestionWidget_ViewBinding(SearchSuggestionWidget target) {
    this(target, target);
  }

  public SearchSuggestionWidget_ViewBinding(SearchSuggestionWidget target, View source) {
    this.target = target;

    target.departureSuggestionView = Utils.findRequiredViewAsType(source, R.id.outbound_suggestion_view, "field 'departureSuggestionView'", AirportLabelView.class);
    target.returnSuggestionView = Utils.findRequiredViewAsType(source, R.id.inbound_suggestion_view, "field 'returnSuggestionView'", AirportLabelView.class);
    // As plain views, the search button and divider only have to exist; no type is checked for
    // them.
    target.searchButton = Utils.findRequiredView(source, R.id.search_suggestion, "field 'searchButton'");
    target.suggestionDividerView = Utils.findRequiredView(source, R.id.suggestion_divider, "field 'suggestionDividerView'");
  }

  @Override
  public void unbind() {
    SearchSuggestionWidget target = this.target;
    // Unbinding twice throws, because the target is cleared before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departureSuggestionView = null;
    target.returnSuggestionView = null;
    target.searchButton = null;
    target.suggestionDividerView = null;
  }
}
