package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the week-day names row of the calendar (week_names_header); the row is its own root,
 * the calendar adds the day names into it.
 */
public final class WeekNamesHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    private WeekNamesHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null view throws NullPointerException. A root that is not a LinearLayout throws
     * ClassCastException. No child views are looked up.
     */
    public static WeekNamesHeaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new WeekNamesHeaderBinding((LinearLayout) rootView);
    }
}
