/*
 * Binds a month list item layout: a root LinearLayout, a CalendarMonthItem and a ThemedTextView
 * title. There is no inflate method, so callers inflate the layout elsewhere and pass its root to
 * bind. bind looks up both children by ID and throws on the first one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.qsf.calendar.module.CalendarMonthItem;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewCalendarListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CalendarMonthItem calendarMonthItem;

    public final ThemedTextView monthTitle;

    private ViewCalendarListItemBinding(LinearLayout rootView,
            CalendarMonthItem calendarMonthItem, ThemedTextView monthTitle) {
        this.rootView = rootView;
        this.calendarMonthItem = calendarMonthItem;
        this.monthTitle = monthTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewCalendarListItemBinding bind(View rootView) {
        int id;
        missingId: {
            // calendar_month_item is checked first, so if both views are missing the error names
            // it rather than month_title.
            id = R.id.calendar_month_item;
            CalendarMonthItem calendarMonthItem = ViewBindings.findChildViewById(rootView, id);
            if (calendarMonthItem == null) {
                break missingId;
            }

            id = R.id.month_title;
            ThemedTextView monthTitle = ViewBindings.findChildViewById(rootView, id);
            if (monthTitle == null) {
                break missingId;
            }

            // The root cast is checked only here, after both lookups succeed.
            return new ViewCalendarListItemBinding((LinearLayout) rootView, calendarMonthItem,
                    monthTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
