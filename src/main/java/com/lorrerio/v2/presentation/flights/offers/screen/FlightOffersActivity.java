/*
 * Hosts the flight offers screen: createComponent builds the screen's component from the link in
 * the intent's data, and injectDependencies keeps the screen that component yields. View binding,
 * the options menu, activity results, start and stop are then forwarded to that screen. The screen
 * field is set only in injectDependencies, so that call must come before initView, the menu
 * callbacks or onStart.
 */
package com.lorrerio.v2.presentation.flights.offers.screen;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.flightsV2.offer.FlightOfferServices;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.events.NavigateFlightsOfferCommand;
import com.lorrerio.v2.services.navigation.queries.SearchCriteriaUri;

/**
 * Hosts the flight offers screen for the search criteria link in the intent's data, as the flight
 * search form sends it (action com.lorrerio.v2.action.FLIGHT_OFFERS) or a NavigateFlightsOfferCommand
 * carries it.
 */
public class FlightOffersActivity extends BaseActivity {
    private FlightOffersScreen screen;

    public static Intent createIntent(Context context, NavigateFlightsOfferCommand command) {
        // Only the command's link travels in the intent; the module parses the search criteria
        // back out of it.
        return new Intent(context, FlightOffersActivity.class).setData(command.getData().getUri());
    }

    @Override
    protected BaseActivityComponent createComponent() {
        ServicesComponent services = ServicesComponent.Companion.getInstance();
        // The module reads its criteria from this activity's intent data, so the intent must carry
        // a search link when the component is built.
        return DaggerFlightOffersComponent.builder()
                .setModule(new FlightOffersModule(new SearchCriteriaUri(getIntent().getData()),
                        FlightOfferServices.of(services), services.getAdvertisementConfigProvider()))
                .setServicesComponent(services)
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        // The cast holds because createComponent builds a FlightOffersComponent.
        FlightOffersComponent offersComponent = (FlightOffersComponent) component;
        offersComponent.inject(this);
        screen = offersComponent.screen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flight_offers;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        screen.bindView(findViewById(R.id.flight_offers_view));
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        screen.createSortMenu(menu, this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return screen.onMenuItemSelected(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The screen claims only the request codes of its own place search; any other result goes
        // to the base class.
        if (!screen.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        screen.start();
    }

    @Override
    protected void onStop() {
        // The list view is detached before the activity stops, mirroring onStart, where the screen
        // starts only after super.onStart.
        screen.stop();
        super.onStop();
    }
}
