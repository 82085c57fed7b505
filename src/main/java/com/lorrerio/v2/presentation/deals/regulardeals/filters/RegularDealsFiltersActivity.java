/*
 * Shows one regular deals offer's filters. createComponent builds the component from the offer id
 * in the intent. injectDependencies fills the activity's fields and takes the screen, and initView
 * binds that screen to the inflated layout. onStart and onStop start and stop the screen with the
 * activity.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filters;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ActivityRegularDealsFiltersBinding;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.deals.regulardeals.filters.screen.RegularDealsFiltersScreen;

/** Hosts the filters of one regular deals offer (its id in the intent); the offer keeps the criteria chosen. */
public class RegularDealsFiltersActivity extends BaseActivity {
    static final String EXTRA_REGULAR_OFFER_ID = "regular_offer_id";

    private RegularDealsFiltersScreen screen;

    /**
     * Stores the offer id under the key that createComponent reads back.
     */
    public static Intent createIntent(Context context, String regularOfferId) {
        return new Intent(context, RegularDealsFiltersActivity.class).putExtra(EXTRA_REGULAR_OFFER_ID, regularOfferId);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        // The id must be present: getStringExtra returns null otherwise, and the Kotlin module's
        // non-null constructor parameter rejects null.
        return DaggerRegularDealsFiltersComponent.builder()
                .setModule(new RegularDealsFiltersModule(getIntent().getStringExtra(EXTRA_REGULAR_OFFER_ID)))
                .setServicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        // The cast relies on createComponent having built a RegularDealsFiltersComponent.
        RegularDealsFiltersComponent filtersComponent = (RegularDealsFiltersComponent) component;
        filtersComponent.inject(this);
        screen = filtersComponent.screen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regular_deals_filters;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        // The content frame's first child is the root of the layout named by getLayoutId, which
        // the binding wraps to reach the filters view.
        ViewGroup content = findViewById(android.R.id.content);
        screen.bindView(ActivityRegularDealsFiltersBinding.bind(content.getChildAt(0)).regularDealsFiltersView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        screen.start();
    }

    @Override
    protected void onStop() {
        // The screen detaches its module before the base class runs its own stop handling.
        screen.stop();
        super.onStop();
    }
}
