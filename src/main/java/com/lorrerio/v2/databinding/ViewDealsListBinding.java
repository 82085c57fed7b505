/*
 * Binds a layout whose single bound view is the deals_list RecyclerView. inflate places the
 * layout's views inside parent and binds parent, so getRoot returns the caller's container. bind
 * throws naming deals_list if that RecyclerView is not found.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewDealsListBinding implements ViewBinding {
    private final View rootView;

    public final RecyclerView dealsList;

    private ViewDealsListBinding(View rootView, RecyclerView dealsList) {
        this.rootView = rootView;
        this.dealsList = dealsList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewDealsListBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches because a parent is passed to the two-argument inflate; the result is ignored
        // since parent itself is bound next.
        inflater.inflate(R.layout.view_deals_list, parent);
        return bind(parent);
    }

    public static ViewDealsListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.deals_list;
            RecyclerView dealsList = ViewBindings.findChildViewById(rootView, id);
            if (dealsList == null) {
                break missingId;
            }

            return new ViewDealsListBinding(rootView, dealsList);
        }
        // Reached only when deals_list is absent, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
