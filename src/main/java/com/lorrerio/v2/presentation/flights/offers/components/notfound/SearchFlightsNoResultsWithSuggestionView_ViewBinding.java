/*
 * Stores the no-results view's content container on that view, found by id in the source view and
 * cast to a linear layout; unbind clears the field.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class SearchFlightsNoResultsWithSuggestionView_ViewBinding implements Unbinder {
  private SearchFlightsNoResultsWithSuggestionView target;

  public SearchFlightsNoResultsWithSuggestionView_ViewBinding(SearchFlightsNoResultsWithSuggestionView target) {
    this(target, target);
  }

  public SearchFlightsNoResultsWithSuggestionView_ViewBinding(SearchFlightsNoResultsWithSuggestionView target, View source) {
    this.target = target;

    // A missing id, or a view there that isn't a linear layout, makes findRequiredViewAsType throw
    // at bind time rather than later.
    target.notFoundContentView = Utils.findRequiredViewAsType(source, R.id.not_found_content, "field 'notFoundContentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchFlightsNoResultsWithSuggestionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notFoundContentView = null;
  }
}
