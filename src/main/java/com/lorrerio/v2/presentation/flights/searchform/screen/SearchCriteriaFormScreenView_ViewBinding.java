/*
 * Attaches the toolbar field of a SearchCriteriaFormScreenView to the EskyToolbar found under
 * R.id.toolbar in the source view, and nulls it again on unbind.
 */
package com.lorrerio.v2.presentation.flights.searchform.screen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.EskyToolbar;

public final class SearchCriteriaFormScreenView_ViewBinding implements Unbinder {
  private SearchCriteriaFormScreenView target;

  public SearchCriteriaFormScreenView_ViewBinding(SearchCriteriaFormScreenView target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", EskyToolbar.class);
  }

  @Override
  public void unbind() {
    SearchCriteriaFormScreenView target = this.target;
    // Unbinding a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
