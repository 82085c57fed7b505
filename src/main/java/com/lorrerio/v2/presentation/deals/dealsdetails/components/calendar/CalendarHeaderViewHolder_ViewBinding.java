/*
 * Looks up the calendar header's label and sub-label TextViews in a given view and stores them in
 * the holder's fields. Unbind nulls both and can run only once, since a second call finds the
 * target cleared and throws.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final
class CalendarHeaderViewHolder_ViewBinding implements Unbinder {
    private CalendarHeaderViewHolder bindingTarget;

    public
    CalendarHeaderViewHolder_ViewBinding(CalendarHeaderViewHolder bindingTarget, View view) {
        this.bindingTarget = bindingTarget;

        // Each lookup throws if its id is missing or the view is not a TextView, so a layout
        // lacking either label fails at construction.
        bindingTarget.headerView = Utils.findRequiredViewAsType(view, R.id.calendar_header_label, "field 'headerView'", TextView.class);
        bindingTarget.subHeaderView = Utils.findRequiredViewAsType(view, R.id.calendar_header_sub_label, "field 'subHeaderView'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarHeaderViewHolder bindingTarget = this.bindingTarget;
        if (null == bindingTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.bindingTarget = null;

        bindingTarget.headerView = null;
        bindingTarget.subHeaderView = null;

    }

}
