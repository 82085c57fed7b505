/*
 * Opens the details of one route. Both createIntent overloads store the route in extras, and
 * createComponent reads the same extras back into a DealDetailsModule together with the services'
 * day offers and destination details providers. injectDependencies fills the activity's members
 * and takes the screen from that component. initView binds the screen to its layout view. The
 * screen then starts and stops with the activity's onStart and onStop.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails;

import android.content.Context;
import android.content.Intent;

import com.lorrerio.R;
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.Deal;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.deals.dealsdetails.screen.DealDetailsScreen;

/** Hosts the details of the deal picked in a deals list: the destination's general information, its route's day prices and weather. */
public class DealDetailsActivity extends BaseActivity {
    /**
     * Keys shared by the createIntent overloads, which write the extras, and createComponent,
     * which reads them.
     */
    static final String EXTRA_DEPARTURE_CODE = "departure_code";
    static final String EXTRA_ARRIVAL_CODE = "arrival_code";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_IMAGE_URL = "image_url";

    private DealDetailsScreen screen;

    public static Intent createIntent(Context context, Deal deal) {
        return new Intent(context, DealDetailsActivity.class)
                .putExtra(EXTRA_DEPARTURE_CODE, deal.getDepartureCode())
                .putExtra(EXTRA_ARRIVAL_CODE, deal.getArrivalCode())
                .putExtra(EXTRA_TITLE, deal.getDepartureCityName() + " – " + deal.getArrivalCityName())
                .putExtra(EXTRA_IMAGE_URL, deal.getImageUrl());
    }

    /** The deal calendar of a route that a link names by its airports' codes. */
    public static Intent createIntent(Context context, String departureCode, String arrivalCode) {
        // No image URL is put here, so the module receives null for it. The title is made from the
        // codes, for example "AAA" and "BBB" give "AAA – BBB".
        return new Intent(context, DealDetailsActivity.class)
                .putExtra(EXTRA_DEPARTURE_CODE, departureCode)
                .putExtra(EXTRA_ARRIVAL_CODE, arrivalCode)
                .putExtra(EXTRA_TITLE, departureCode + " – " + arrivalCode);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        ServicesComponent services = ServicesComponent.Companion.getInstance();
        Intent intent = getIntent();
        // The module takes the departure code, arrival code and title as non-null Kotlin
        // parameters, so all three must be in the intent. Both createIntent overloads put them,
        // and only the image URL may be absent.
        return DaggerDealDetailsComponent.builder()
                .setModule(new DealDetailsModule(intent.getStringExtra(EXTRA_DEPARTURE_CODE),
                        intent.getStringExtra(EXTRA_ARRIVAL_CODE), intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_IMAGE_URL),
                        services.getDayOffersProvider(), services.getDestinationDetailsProvider()))
                .setServicesComponent(services)
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        // The cast relies on the component being the DealDetailsComponent that createComponent
        // builds.
        DealDetailsComponent detailsComponent = (DealDetailsComponent) component;
        detailsComponent.inject(this);
        screen = detailsComponent.screen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_details;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        screen.bindView(findViewById(R.id.deal_details_screen));
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        screen.start();
    }

    @Override
    protected void onStop() {
        // The screen stops before super.onStop, the mirror of starting it after super.onStart.
        screen.stop();
        super.onStop();
    }
}
