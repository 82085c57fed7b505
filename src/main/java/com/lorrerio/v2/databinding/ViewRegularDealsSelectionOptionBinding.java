/*
 * Wraps one selection option row, a LinearLayout holding a name text and a price text. bind
 * requires both children and throws NullPointerException naming the first one not found. inflate
 * creates a detached row, adds it to the parent when asked, and binds its root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewRegularDealsSelectionOptionBinding implements ViewBinding {
    public final TextView name;
    private final LinearLayout rootView;
    public final TextView price;

    private ViewRegularDealsSelectionOptionBinding(LinearLayout linearLayout, TextView textView, TextView priceTextView) {
        this.rootView = linearLayout;
        this.name = textView;
        this.price = priceTextView;
    }

    public static ViewRegularDealsSelectionOptionBinding bind(View view) {
        // Starts as the name ID and moves to the price ID only after the name is found, so the
        // error always names the first missing child.
        int i = R.id.name;
        TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
        if (name != null) {
            i = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
            if (price != null) {
                return new ViewRegularDealsSelectionOptionBinding((LinearLayout) view, name, price);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewRegularDealsSelectionOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Each call inflates a new row, so repeated calls return separate bindings with their own
        // name and price views.
        View inflate = layoutInflater.inflate(R.layout.view_regular_deals_selection_option, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
