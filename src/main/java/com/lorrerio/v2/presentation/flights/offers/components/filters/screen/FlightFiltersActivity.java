/*
 * Builds the filters dependency graph for one offer from the intent extra and takes the screen
 * from it. The inflated layout's filters view is bound to that screen in initView. The screen is
 * then started after the activity's onStart and stopped before its onStop.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.screen;

import android.content.Context;
import android.content.Intent;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.flightsV2.offer.FlightOfferServices;
import com.lorrerio.v2.databinding.ViewFlightFiltersBinding;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.flights.offers.components.filters.DaggerFlightFiltersComponent;
import com.lorrerio.v2.presentation.flights.offers.components.filters.FlightFiltersComponent;
import com.lorrerio.v2.presentation.flights.offers.components.filters.FlightFiltersModule;

/** Hosts the filters of the offer whose id the intent carries (as the offers screen opens it). */
public class FlightFiltersActivity extends BaseActivity {
    private static final String EXTRA_OFFER_ID = "offerId";

    private FlightFiltersScreen screen;

    /**
     * The offer id travels as a string extra under EXTRA_OFFER_ID, the same key that
     * createComponent reads back.
     */
    public static Intent createIntent(Context context, String offerId) {
        return new Intent(context, FlightFiltersActivity.class).putExtra(EXTRA_OFFER_ID, offerId);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        // The shared services component feeds both the offer services given to the module and the
        // component's own dependencies.
        ServicesComponent services = ServicesComponent.Companion.getInstance();
        return DaggerFlightFiltersComponent.builder()
                .module(new FlightFiltersModule(getIntent().getStringExtra(EXTRA_OFFER_ID), FlightOfferServices.of(services)))
                .servicesComponent(services)
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        // The cast holds because createComponent returns a FlightFiltersComponent. The screen kept
        // here is used by initView, onStart and onStop, so this must run before them.
        FlightFiltersComponent filtersComponent = (FlightFiltersComponent) component;
        filtersComponent.inject(this);
        screen = filtersComponent.getScreen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_flight_filters;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        // The layout root is bound as view_flight_filters, matching getLayoutId, and only its
        // filtersView is handed to the screen.
        screen.bindView(ViewFlightFiltersBinding.bind(getLayoutRoot()).filtersView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        screen.start();
    }

    @Override
    protected void onStop() {
        // The screen detaches before the superclass stop, mirroring onStart, where it starts after
        // super.
        screen.stop();
        super.onStop();
    }
}
