/*
 * Opens the route map for a departure, an arrival and a title passed as intent extras.
 * createIntent writes those extras, and createComponent reads them back to build the map module,
 * using the destination details provider from the services component. injectDependencies takes the
 * screen from the component, initView binds it to the layout's screen view, and onStart and onStop
 * start and stop it.
 */
package com.lorrerio.v2.presentation.deals.map.route;

import android.content.Context;
import android.content.Intent;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.deals.map.route.screen.DealsRouteMapScreen;

/** Hosts the map of a deal's route: its departure and its destination. */
public class DealsRouteMapActivity extends BaseActivity {
    static final String EXTRA_DEPARTURE_CODE = "departure_code";
    static final String EXTRA_ARRIVAL_CODE = "arrival_code";
    static final String EXTRA_TITLE = "title";

    private DealsRouteMapScreen screen;

    public static Intent createIntent(Context context, String departureCode, String arrivalCode, String title) {
        return new Intent(context, DealsRouteMapActivity.class)
                .putExtra(EXTRA_DEPARTURE_CODE, departureCode)
                .putExtra(EXTRA_ARRIVAL_CODE, arrivalCode)
                .putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        // createIntent must have set all three extras: a missing one reads as null, and the Kotlin
        // module's non-null parameters throw on it.
        ServicesComponent services = ServicesComponent.Companion.getInstance();
        Intent intent = getIntent();
        return DaggerDealsRouteMapComponent.builder()
                .dealsMapModule(new DealsMapModule(intent.getStringExtra(EXTRA_DEPARTURE_CODE),
                        intent.getStringExtra(EXTRA_ARRIVAL_CODE), intent.getStringExtra(EXTRA_TITLE),
                        services.getDestinationDetailsProvider()))
                .servicesComponent(services)
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        DealsRouteMapComponent mapComponent = (DealsRouteMapComponent) component;
        mapComponent.inject(this);
        screen = mapComponent.getScreen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deals_route_map;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        screen.bindView(findViewById(R.id.deals_route_map_screen));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The screen starts after the base class starts, and stops before the base class stops.
        screen.start();
    }

    @Override
    protected void onStop() {
        screen.stop();
        super.onStop();
    }
}
