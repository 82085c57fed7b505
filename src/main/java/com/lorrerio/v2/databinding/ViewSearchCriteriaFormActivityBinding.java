/*
 * Binds the search criteria form activity layout, a RelativeLayout holding one
 * SearchCriteriaFormScreenView. bind checks for that single child and throws NullPointerException
 * with its ID name if it is absent. The one-argument inflate passes no parent to the
 * three-argument form, which inflates the layout detached, adds it only when asked, and binds its
 * root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.searchcriteriaform.screen.SearchCriteriaFormScreenView;

public final class ViewSearchCriteriaFormActivityBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final SearchCriteriaFormScreenView searchCriteriaFormScreenView;

    private ViewSearchCriteriaFormActivityBinding(RelativeLayout relativeLayout, SearchCriteriaFormScreenView screenView) {
        this.rootView = relativeLayout;
        this.searchCriteriaFormScreenView = screenView;
    }

    public static ViewSearchCriteriaFormActivityBinding bind(View view) {
        SearchCriteriaFormScreenView screenView = (SearchCriteriaFormScreenView) ViewBindings.findChildViewById(view, R.id.search_criteria_form_screen_view);
        if (screenView != null) {
            return new ViewSearchCriteriaFormActivityBinding((RelativeLayout) view, screenView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.search_criteria_form_screen_view)));
    }

    public static ViewSearchCriteriaFormActivityBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToParent false, the inflater ignores the root's layout
        // parameters and addView is never called, so no parent is needed.
        return inflate(layoutInflater, null, false);
    }

    public static ViewSearchCriteriaFormActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, supplies layout parameters only; attaching happens below and
        // only on request.
        View inflate = layoutInflater.inflate(R.layout.view_search_criteria_form_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
