/*
 * Copies the four TextViews of FilterNoResultsView from an inflated view hierarchy into that
 * view's fields, and clears them again on unbind.
 */
package com.lorrerio.v2.presentation.common.filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public class FilterNoResultsView_ViewBinding implements Unbinder {
    private FilterNoResultsView target;

    public FilterNoResultsView_ViewBinding(FilterNoResultsView target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type fails with an
        // exception whose message names the quoted field.
        target.title = Utils.findRequiredViewAsType(source, R.id.filter_no_results_title, "field 'title'", TextView.class);
        target.or = Utils.findRequiredViewAsType(source, R.id.filter_no_results_or, "field 'or'", TextView.class);
        target.showFilters = Utils.findRequiredViewAsType(source, R.id.filter_no_results_show_filter_options, "field 'showFilters'", TextView.class);
        target.resetFilters = Utils.findRequiredViewAsType(source, R.id.filter_no_results_reset_filters, "field 'resetFilters'", TextView.class);
    }

    @Override
    public void unbind() {
        FilterNoResultsView target = this.target;
        // The target is nulled before the fields, so a second unbind finds it null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.or = null;
        target.showFilters = null;
        target.resetFilters = null;
    }
}
