/*
 * Binds the filters summary layout, a ConstraintLayout with a themed summary text and a background
 * view, to typed fields. bind finds both children and names the first missing ID in the thrown
 * NullPointerException. inflate creates the layout detached, adds it to the parent when asked, and
 * binds the new root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewRegularDealsSummaryDescriptionBinding implements ViewBinding {
    public final ThemedTextView filtersSummary;
    private final ConstraintLayout rootView;
    /**
     * Held as a plain View, so the background child may be of any view type.
     */
    public final View summaryBackground;

    private ViewRegularDealsSummaryDescriptionBinding(ConstraintLayout constraintLayout, ThemedTextView themedTextView, View view) {
        this.rootView = constraintLayout;
        this.filtersSummary = themedTextView;
        this.summaryBackground = view;
    }

    public static ViewRegularDealsSummaryDescriptionBinding bind(View view) {
        int i = R.id.filtersSummary;
        ThemedTextView filtersSummary = (ThemedTextView) ViewBindings.findChildViewById(view, R.id.filtersSummary);
        if (filtersSummary != null) {
            i = R.id.summaryBackground;
            // No cast here, unlike the other lookups, so only the child's absence can make bind
            // fail at this step.
            View summaryBackground = ViewBindings.findChildViewById(view, R.id.summaryBackground);
            if (summaryBackground != null) {
                // The root cast to ConstraintLayout comes after both lookups, so a wrong root type
                // throws ClassCastException instead of the missing-view message.
                return new ViewRegularDealsSummaryDescriptionBinding((ConstraintLayout) view, filtersSummary, summaryBackground);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewRegularDealsSummaryDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_regular_deals_summary_description, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
