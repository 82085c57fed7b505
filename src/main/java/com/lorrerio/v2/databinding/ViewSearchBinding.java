/*
 * Binds the search dashboard layout, a RelativeLayout with thirteen required children. They are
 * accessibility and biometric info modules, an ad module, a rate-us module, product tile and
 * promoted deals modules in both original and redesigned forms, a deals label module, a deal
 * picker bottom sheet, a ComposeView map info card and two themed titles. Only bind is offered, so
 * the caller must supply a root that already contains the layout. bind looks up the children one
 * by one in a fixed order and throws NullPointerException at the first missing one, naming its ID,
 * and only then casts the root.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.admob.dashboard.module.AdMobAdModuleView;
import com.lorrerio.v2.presentation.dashboard.modules.biometricinfo.BiometricInfoModuleView;
import com.lorrerio.v2.presentation.dashboard.modules.tiles.ProductTilesModuleView;
import com.lorrerio.v2.presentation.dashboard.modules.tiles.redesign.ProductRedesignedTilesModuleView;
import com.lorrerio.v2.presentation.deals.promoteddeals.module.PromotedDealsModuleView;
import com.lorrerio.v2.presentation.deals.promoteddeals.redesign.PromotedDealsLabelModuleView;
import com.lorrerio.v2.presentation.deals.promoteddeals.redesign.PromotedDealsRedesignModuleView;
import com.lorrerio.v2.presentation.dialogs.BottomSheetView;
import com.lorrerio.v2.presentation.shared.accessibility.module.AccessibilityInfoModuleView;
import com.lorrerio.v2.presentation.shared.rateus.module.RateUsModuleView;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewSearchBinding implements ViewBinding {
    public final AccessibilityInfoModuleView accessibilityInfoModule;
    public final AdMobAdModuleView adModule;
    public final BiometricInfoModuleView biometricInfoModule;
    public final BottomSheetView dealPickerBottomSheet;
    public final PromotedDealsLabelModuleView dealsLabelModule;
    public final PromotedDealsModuleView dealsListModule;
    /**
     * The original and redesigned deals list modules are both required, so bind fails if the
     * layout lacks either one.
     */
    public final PromotedDealsRedesignModuleView dealsListModuleRedesign;
    public final ThemedTextView dealsTitleTextView;
    public final ProductTilesModuleView productTilesModule;
    /**
     * Likewise, both forms of the product tiles module must be present under the root.
     */
    public final ProductRedesignedTilesModuleView productTilesModuleRedesigned;
    public final RateUsModuleView rateUsModule;
    private final RelativeLayout rootView;
    /**
     * A ComposeView hosts Jetpack Compose content inside this view tree; bind only checks that it
     * exists and gives it no content.
     */
    public final ComposeView sherpaMapInfoCard;
    public final ThemedTextView titleTextView;

    /**
     * After the root, parameters follow the fields' alphabetical order. Two ThemedTextView
     * arguments, the deals title ninth and the main title last, share a type, so swapping them
     * would still compile but fill the wrong fields.
     */
    private ViewSearchBinding(RelativeLayout relativeLayout, AccessibilityInfoModuleView accessibilityInfoModuleView, AdMobAdModuleView adMobAdModuleView, BiometricInfoModuleView biometricInfoModuleView, BottomSheetView bottomSheetView, PromotedDealsLabelModuleView promotedDealsLabelModuleView, PromotedDealsModuleView promotedDealsModuleView, PromotedDealsRedesignModuleView promotedDealsRedesignModuleView, ThemedTextView themedTextView, ProductTilesModuleView productTilesModuleView, ProductRedesignedTilesModuleView productRedesignedTilesModuleView, RateUsModuleView rateUsModuleView, ComposeView composeView, ThemedTextView titleThemedTextView) {
        this.rootView = relativeLayout;
        this.accessibilityInfoModule = accessibilityInfoModuleView;
        this.adModule = adMobAdModuleView;
        this.biometricInfoModule = biometricInfoModuleView;
        this.dealPickerBottomSheet = bottomSheetView;
        this.dealsLabelModule = promotedDealsLabelModuleView;
        this.dealsListModule = promotedDealsModuleView;
        this.dealsListModuleRedesign = promotedDealsRedesignModuleView;
        this.dealsTitleTextView = themedTextView;
        this.productTilesModule = productTilesModuleView;
        this.productTilesModuleRedesigned = productRedesignedTilesModuleView;
        this.rateUsModule = rateUsModuleView;
        this.sherpaMapInfoCard = composeView;
        this.titleTextView = titleThemedTextView;
    }

    /**
     * Here each lookup has its own check and throw instead of nested ifs; the effect is the same,
     * and bind stops at the first missing child in the order below.
     */
    public static ViewSearchBinding bind(View view) {
        // Only an alias of view; both names refer to the same object throughout the method.
        View rootView = view;
        // i is set to each ID just before its lookup, so the message built in each throw matches
        // the child that failed.
        int i = R.id.accessibility_info_module;
        // The cast relies on the layout giving this ID to an AccessibilityInfoModuleView; any
        // other type throws ClassCastException instead of the missing-view exception.
        AccessibilityInfoModuleView accessibilityInfoModuleView = (AccessibilityInfoModuleView) ViewBindings.findChildViewById(rootView, R.id.accessibility_info_module);
        if (accessibilityInfoModuleView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = R.id.adModule;
        AdMobAdModuleView adMobAdModuleView = (AdMobAdModuleView) ViewBindings.findChildViewById(rootView, R.id.adModule);
        if (adMobAdModuleView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = R.id.biometricInfoModule;
        BiometricInfoModuleView biometricInfoModuleView = (BiometricInfoModuleView) ViewBindings.findChildViewById(rootView, R.id.biometricInfoModule);
        if (biometricInfoModuleView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The regular deals screen binding also uses this ID. Because the search covers only
        // descendants of the given root, each binding finds the sheet under its own root.
        i = R.id.deal_picker_bottom_sheet;
        BottomSheetView bottomSheetView = (BottomSheetView) ViewBindings.findChildViewById(rootView, R.id.deal_picker_bottom_sheet);
        if (bottomSheetView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = R.id.deals_label_module;
        PromotedDealsLabelModuleView promotedDealsLabelModuleView = (PromotedDealsLabelModuleView) ViewBindings.findChildViewById(rootView, R.id.deals_label_module);
        if (promotedDealsLabelModuleView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The same ID is cast to RegularDealsModuleView in the regular deals screen binding, so
        // passing a root from that layout here throws ClassCastException at this line.
        i = R.id.deals_list_module;
        PromotedDealsModuleView promotedDealsModuleView = (PromotedDealsModuleView) ViewBindings.findChildViewById(rootView, R.id.deals_list_module);
        if (promotedDealsModuleView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = R.id.deals_list_module_redesign;
        PromotedDealsRedesignModuleView promotedDealsRedesignModuleView = (PromotedDealsRedesignModuleView) ViewBindings.findChildViewById(rootView, R.id.deals_list_module_redesign);
        if (promotedDealsRedesignModuleView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The first of the two ThemedTextView lookups; its result fills dealsTitleTextView, while
        // title_text_view at the end fills titleTextView.
        i = R.id.deals_title_text_view;
        ThemedTextView themedTextView = (ThemedTextView) ViewBindings.findChildViewById(rootView, R.id.deals_title_text_view);
        if (themedTextView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = R.id.product_tiles_module;
        ProductTilesModuleView productTilesModuleView = (ProductTilesModuleView) ViewBindings.findChildViewById(rootView, R.id.product_tiles_module);
        if (productTilesModuleView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = R.id.product_tiles_module_redesigned;
        ProductRedesignedTilesModuleView productRedesignedTilesModuleView = (ProductRedesignedTilesModuleView) ViewBindings.findChildViewById(rootView, R.id.product_tiles_module_redesigned);
        if (productRedesignedTilesModuleView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = R.id.rate_us_module;
        RateUsModuleView rateUsModuleView = (RateUsModuleView) ViewBindings.findChildViewById(rootView, R.id.rate_us_module);
        if (rateUsModuleView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Found like any other child; the cast requires the layout to declare a ComposeView under
        // this ID.
        i = R.id.sherpaMapInfoCard;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.sherpaMapInfoCard);
        if (composeView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = R.id.title_text_view;
        ThemedTextView titleThemedTextView = (ThemedTextView) ViewBindings.findChildViewById(rootView, R.id.title_text_view);
        if (titleThemedTextView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root cast runs only after all thirteen children are found, so a root of another type
        // fails here with ClassCastException, not with the missing-view message.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        // Arguments follow the constructor's order, which pairs each found view with its field;
        // the two same-typed titles must stay in ninth and last position.
        ViewSearchBinding viewSearchBinding = new ViewSearchBinding(relativeLayout, accessibilityInfoModuleView, adMobAdModuleView, biometricInfoModuleView, bottomSheetView, promotedDealsLabelModuleView, promotedDealsModuleView, promotedDealsRedesignModuleView, themedTextView, productTilesModuleView, productRedesignedTilesModuleView, rateUsModuleView, composeView, titleThemedTextView);
        return viewSearchBinding;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
