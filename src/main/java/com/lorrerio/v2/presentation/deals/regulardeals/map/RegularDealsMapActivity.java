/*
 * Hosts the map of one regular deals offer, whose id comes from the intent. createComponent builds
 * the map component from that id, and injectDependencies takes the screen from it. initView binds
 * the screen to the map screen view inside the layout. onStart and onStop then start and stop the
 * screen around the activity's own start and stop. The screen must be bound before start, because
 * start attaches the module only to a view that is already bound.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.map;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ViewRegularDealsListMapActivityBinding;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.deals.regulardeals.map.screen.RegularDealsMapScreen;

/** Hosts the map of one regular deals offer (its id in the intent): the deals its filters let through. */
public class RegularDealsMapActivity extends BaseActivity {
    /**
     * Intent key for the offer id; createIntent writes it and createComponent reads it back.
     */
    static final String EXTRA_REGULAR_OFFER_ID = "regular_offer_id";

    private RegularDealsMapScreen screen;

    public static Intent createIntent(Context context, String regularOfferId) {
        return new Intent(context, RegularDealsMapActivity.class).putExtra(EXTRA_REGULAR_OFFER_ID, regularOfferId);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        return DaggerRegularDealsMapComponent.builder()
                .setModule(new RegularDealsMapModule(getIntent().getStringExtra(EXTRA_REGULAR_OFFER_ID)))
                .setServicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        // The cast relies on createComponent having built the map component.
        RegularDealsMapComponent mapComponent = (RegularDealsMapComponent) component;
        mapComponent.inject(this);
        screen = mapComponent.screen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_regular_deals_list_map_activity;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        // The inflated layout is the first child of the content view, so binding that child
        // reaches the map screen view that the screen renders into.
        screen.bindView(ViewRegularDealsListMapActivityBinding.bind(content.getChildAt(0)).mapScreen);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the screen after the base start and stops it before the base stop, so the
        // module's view is attached only while the activity is started.
        screen.start();
    }

    @Override
    protected void onStop() {
        screen.stop();
        super.onStop();
    }
}
