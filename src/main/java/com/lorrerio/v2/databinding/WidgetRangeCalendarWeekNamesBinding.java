package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the row of week-day names above the range calendar (widget_range_calendar_week_names);
 * the row is its own root, the day names are added into it by the calendar.
 */
public final class WidgetRangeCalendarWeekNamesBinding implements ViewBinding {
    private final LinearLayout rootView;

    private WidgetRangeCalendarWeekNamesBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null view throws NullPointerException, and a root that isn't a LinearLayout throws
     * ClassCastException. Nothing else is looked up, since the binding holds only the root.
     */
    public static WidgetRangeCalendarWeekNamesBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new WidgetRangeCalendarWeekNamesBinding((LinearLayout) rootView);
    }
}
