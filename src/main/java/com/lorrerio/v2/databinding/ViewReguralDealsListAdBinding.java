/*
 * Binds the deals list ad item, a LinearLayout that holds an AdMob ad module view. bind needs only
 * that one child, so it checks it directly and throws NullPointerException with the ID's name when
 * it is absent. inflate builds the item detached, adds it to the parent on request, and binds it.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.admob.dashboard.module.AdMobAdModuleView;

public final class ViewReguralDealsListAdBinding implements ViewBinding {
    public final AdMobAdModuleView adView;
    /**
     * Refers to the same LinearLayout object as rootView, not to a separate child; both come from
     * the view passed to bind.
     */
    public final LinearLayout adContainer;
    private final LinearLayout rootView;

    private ViewReguralDealsListAdBinding(LinearLayout linearLayout, AdMobAdModuleView adMobAdModuleView, LinearLayout containerLayout) {
        this.rootView = linearLayout;
        this.adView = adMobAdModuleView;
        this.adContainer = containerLayout;
    }

    public static ViewReguralDealsListAdBinding bind(View view) {
        AdMobAdModuleView adMobAdModuleView = (AdMobAdModuleView) ViewBindings.findChildViewById(view, R.id.adView);
        if (adMobAdModuleView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            // The single cast root is passed twice, once as the root and once as the container.
            return new ViewReguralDealsListAdBinding(linearLayout, adMobAdModuleView, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.adView)));
    }

    public static ViewReguralDealsListAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_regural_deals_list_ad, viewGroup, false);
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
