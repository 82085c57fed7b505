/*
 * Collects typed references to the children of the regular-deals screen layout: two bottom sheets,
 * a deals list module, an animated map button, a toolbar and its title. bind searches under the
 * given root for each required ID in a fixed order. It throws NullPointerException naming the
 * first ID it cannot find, so a finished binding always has all six children set. inflate puts the
 * layout into a parent and then binds against that parent, so the parent becomes the root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModuleView;
import com.lorrerio.v2.presentation.dialogs.BottomSheetView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewRegularDealsScreenBinding implements ViewBinding {
    /**
     * Typed as plain View because, when built through inflate, it is the caller's parent ViewGroup
     * rather than a view the layout declares.
     */
    private final View rootView;
    public final BottomSheetView dealPickerBottomSheet;
    public final BottomSheetView dealSortBottomSheet;
    public final RegularDealsModuleView dealsListModule;
    public final LottieAnimationView mapButton;
    public final EskyToolbar toolbar;
    public final ThemedTextView toolbarTitle;

    private ViewRegularDealsScreenBinding(View view, BottomSheetView bottomSheetView, BottomSheetView sortBottomSheetView, RegularDealsModuleView regularDealsModuleView, LottieAnimationView lottieAnimationView, EskyToolbar eskyToolbar, ThemedTextView themedTextView) {
        this.rootView = view;
        this.dealPickerBottomSheet = bottomSheetView;
        this.dealSortBottomSheet = sortBottomSheetView;
        this.dealsListModule = regularDealsModuleView;
        this.mapButton = lottieAnimationView;
        this.toolbar = eskyToolbar;
        this.toolbarTitle = themedTextView;
    }

    public static ViewRegularDealsScreenBinding bind(View view) {
        // i holds the ID being searched and is updated before each lookup, so the message after
        // the nested checks names whichever child was missing.
        int i = R.id.deal_picker_bottom_sheet;
        // The cast relies on the layout giving this ID to a BottomSheetView; any other type makes
        // bind fail with ClassCastException instead of the missing-view message.
        BottomSheetView dealPickerBottomSheet = (BottomSheetView) ViewBindings.findChildViewById(view, R.id.deal_picker_bottom_sheet);
        if (dealPickerBottomSheet != null) {
            i = R.id.deal_sort_bottom_sheet;
            BottomSheetView dealSortBottomSheet = (BottomSheetView) ViewBindings.findChildViewById(view, R.id.deal_sort_bottom_sheet);
            if (dealSortBottomSheet != null) {
                i = R.id.deals_list_module;
                RegularDealsModuleView dealsListModule = (RegularDealsModuleView) ViewBindings.findChildViewById(view, R.id.deals_list_module);
                if (dealsListModule != null) {
                    i = R.id.map_button;
                    LottieAnimationView mapButton = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.map_button);
                    if (mapButton != null) {
                        i = R.id.toolbar;
                        EskyToolbar toolbar = (EskyToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.toolbar_title;
                            ThemedTextView toolbarTitle = (ThemedTextView) ViewBindings.findChildViewById(view, R.id.toolbar_title);
                            if (toolbarTitle != null) {
                                return new ViewRegularDealsScreenBinding(view, dealPickerBottomSheet, dealSortBottomSheet, dealsListModule, mapButton, toolbar, toolbarTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the first four children are
        // found and the toolbar is not, i was last set to R.id.toolbar and the message ends with
        // that ID's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewRegularDealsScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The two-argument inflate with a non-null root attaches the new views to that parent, so
        // a null parent is rejected up front with the message "parent".
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_regular_deals_screen, viewGroup);
        // The new children now sit under the parent, so the search starts from the parent rather
        // than from the value inflate returns.
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
