/*
 * Opens the stopover airports filter for the offer whose id the intent carries. createComponent
 * builds the injector from that id and the app's services component, and injectDependencies takes
 * the screen from it. initView then binds the screen to the layout's filter view, while onStart
 * and onStop start and stop it. Because the screen field is set only in injectDependencies,
 * injection has to run before initView and the start and stop hooks.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airports.screen;

import android.content.Context;
import android.content.Intent;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.flightsV2.offer.FlightOfferServices;
import com.lorrerio.v2.databinding.ViewFlightAirportsFilterSceenBinding;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.DaggerFlightAirportsFilterComponent;
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.FlightAirportsFilterComponent;
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.FlightFiltersModule;

/** Hosts the stopover airports filter of the offer whose id the intent carries (opened from the filters). */
public class FlightAirportsFilterActivity extends BaseActivity {
    /**
     * Key written by createIntent and read by createComponent; the two must match.
     */
    private static final String EXTRA_OFFER_ID = "offerId";

    private FlightAirportsFilterScreen screen;

    /**
     * Open the screen through this method so the offer id is stored under the key that
     * createComponent reads.
     */
    public static Intent createIntent(Context context, String offerId) {
        return new Intent(context, FlightAirportsFilterActivity.class).putExtra(EXTRA_OFFER_ID, offerId);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        ServicesComponent services = ServicesComponent.Companion.getInstance();
        return DaggerFlightAirportsFilterComponent.newBuilder()
                .setModule(new FlightFiltersModule(getIntent().getStringExtra(EXTRA_OFFER_ID), FlightOfferServices.of(services)))
                .setServicesComponent(services)
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        // This cast holds because createComponent builds a FlightAirportsFilterComponent.
        FlightAirportsFilterComponent filterComponent = (FlightAirportsFilterComponent) component;
        filterComponent.inject(this);
        screen = filterComponent.getScreen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_flight_airports_filter_sceen;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        // The screen keeps this view and attaches it to the module on each start.
        screen.bindView(ViewFlightAirportsFilterSceenBinding.bind(getLayoutRoot()).airportsFilterView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starting the screen attaches the view and renders the current choice.
        screen.start();
    }

    @Override
    protected void onStop() {
        // Detaching before super.onStop means no render reaches the view while the activity is
        // stopped.
        screen.stop();
        super.onStop();
    }
}
