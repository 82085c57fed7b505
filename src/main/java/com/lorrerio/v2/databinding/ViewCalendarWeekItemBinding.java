/*
 * Binds the week-item layout, whose only bound view is the week_days LinearLayout. inflate adds
 * the layout's views straight into parent and then binds parent itself, so getRoot returns the
 * caller's parent rather than a new view.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewCalendarWeekItemBinding implements ViewBinding {
    private final View rootView;

    public final LinearLayout weekDays;

    private ViewCalendarWeekItemBinding(View rootView, LinearLayout weekDays) {
        this.rootView = rootView;
        this.weekDays = weekDays;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewCalendarWeekItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // parent is required because the inflated views are attached to it and it becomes the
        // binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_calendar_week_item, parent);
        return bind(parent);
    }

    public static ViewCalendarWeekItemBinding bind(View rootView) {
        int id;
        missingId: {
            // ViewBindings.findChildViewById returns null when the root is not a ViewGroup, so
            // such a root also ends in the missing-view error.
            id = R.id.week_days;
            LinearLayout weekDays = ViewBindings.findChildViewById(rootView, id);
            if (weekDays == null) {
                break missingId;
            }

            return new ViewCalendarWeekItemBinding(rootView, weekDays);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
