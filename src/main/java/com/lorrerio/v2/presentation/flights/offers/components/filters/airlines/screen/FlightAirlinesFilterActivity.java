/*
 * Hosts the airlines filter screen for the offer id carried in its intent. createComponent builds
 * a Dagger component from that id and the shared services, and injectDependencies takes the screen
 * from the component. initView binds the layout's filter view to the screen, which relies on
 * screen already being set. onStart starts the screen and onStop stops it.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.screen;

import android.content.Context;
import android.content.Intent;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.flightsV2.offer.FlightOfferServices;
import com.lorrerio.v2.databinding.ViewFlightAirlinesFilterBinding;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.DaggerFlightAirlinesFilterComponent;
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.FlightAirlinesFilterComponent;
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.FlightFiltersModule;

/** Hosts the airlines filter of the offer whose id the intent carries (opened from the filters). */
public class FlightAirlinesFilterActivity extends BaseActivity {
    private static final String EXTRA_OFFER_ID = "offerId";

    private FlightAirlinesFilterScreen screen;

    public static Intent createIntent(Context context, String offerId) {
        // The offer id is the only extra, and createComponent reads it back under the same key.
        return new Intent(context, FlightAirlinesFilterActivity.class).putExtra(EXTRA_OFFER_ID, offerId);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        ServicesComponent services = ServicesComponent.Companion.getInstance();
        return DaggerFlightAirlinesFilterComponent.builder()
                .module(new FlightFiltersModule(getIntent().getStringExtra(EXTRA_OFFER_ID), FlightOfferServices.of(services)))
                .servicesComponent(services)
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        // The cast relies on createComponent having built this component type.
        FlightAirlinesFilterComponent filterComponent = (FlightAirlinesFilterComponent) component;
        filterComponent.inject(this);
        screen = filterComponent.getScreen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_flight_airlines_filter;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        screen.bindView(ViewFlightAirlinesFilterBinding.bind(getLayoutRoot()).airlinesFilterView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        screen.start();
    }

    @Override
    protected void onStop() {
        // The screen stops before the base class does, so the module lets go of the view before
        // the activity's own stop runs.
        screen.stop();
        super.onStop();
    }
}
