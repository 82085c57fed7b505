/*
 * Binds the deals selection module layout, whose root is a NestedScrollView, to typed references
 * for an airports header, an options container, a title icon and a title text. bind finds the four
 * children in order and reports the first missing ID. inflate builds the layout without attaching
 * it, adds it to the parent only on request, then binds the new root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewRegularDealsSelectionModuleBinding implements ViewBinding {
    public final TextView airportsHeaderText;
    private final NestedScrollView rootView;
    public final LinearLayout optionsContainer;
    public final ImageView titleIcon;
    public final TextView titleText;

    private ViewRegularDealsSelectionModuleBinding(NestedScrollView nestedScrollView, TextView textView, LinearLayout linearLayout, ImageView imageView, TextView titleTextView) {
        this.rootView = nestedScrollView;
        this.airportsHeaderText = textView;
        this.optionsContainer = linearLayout;
        this.titleIcon = imageView;
        this.titleText = titleTextView;
    }

    public static ViewRegularDealsSelectionModuleBinding bind(View view) {
        // Tracks the ID being searched, so the exception names the missing child; for example, it
        // is R.id.titleIcon when the header and container are found but the icon is not.
        int i = R.id.airportsHeaderText;
        TextView airportsHeaderText = (TextView) ViewBindings.findChildViewById(view, R.id.airportsHeaderText);
        if (airportsHeaderText != null) {
            i = R.id.options_container;
            LinearLayout optionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.options_container);
            if (optionsContainer != null) {
                i = R.id.titleIcon;
                ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.titleIcon);
                if (titleIcon != null) {
                    i = R.id.titleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                    if (titleText != null) {
                        // The root cast happens only after all four children are found, so a wrong
                        // root type shows up as ClassCastException rather than a missing-view
                        // error.
                        return new ViewRegularDealsSelectionModuleBinding((NestedScrollView) view, airportsHeaderText, optionsContainer, titleIcon, titleText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewRegularDealsSelectionModuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater use it for layout parameters
        // while returning the layout's own root. addView then attaches that root only when
        // attachToParent is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_regular_deals_selection_module, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
