/*
 * Builds the regular deals component, then writes any places handed over in the intent to the
 * stored search criteria during injection, before the screen is taken from the component. initView
 * binds the screen to the inflated layout and opens the departure autocomplete when no criteria
 * are stored. The picked departure comes back through onActivityResult and is stored under the
 * same id. onStart starts the screen and onStop stops it.
 */
package com.lorrerio.v2.presentation.deals.regulardeals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.lorrerio.R;
import com.lorrerio.core.flights.deals.DealsAPI;
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.DealsSearchCriteriaApi;
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure.DealsOfferSearchCriteriaRepository;
import com.lorrerio.core.flights.deals.shared.capabilities.LengthOfStay;
import com.lorrerio.v2.autocomplete.domain.capabilities.Place;
import com.lorrerio.v2.advertisement.AdvertisementApi;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ViewRegularDealsActivityBinding;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.deals.regulardeals.screen.RegularDealsScreen;
import com.lorrerio.v2.presentation.events.NavigateToRegularDealsCommand;
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Hosts the regular deals screen. The app has one regular deals list, whose search criteria are
 * kept between visits; places handed over in the intent (NavigateToRegularDealsCommand, or the
 * departure and arrival of an app link) replace them, and so does the departure picked in the
 * autocomplete on a first visit; the search criteria bar opens the deals search form.
 */
public class RegularDealsActivity extends BaseActivity {
    /**
     * The single key under which these criteria are read and written; it is also passed to the
     * module.
     */
    public static final String SEARCH_CRITERIA_ID = "regular_deals";
    /**
     * The two extras hold place codes only, taken from the keys of the command's place maps.
     */
    static final String EXTRA_DEPARTURE_CODES = "departure_codes";
    static final String EXTRA_ARRIVAL_CODES = "arrival_codes";

    private RegularDealsScreen screen;

    /**
     * Only the map keys go into the intent; anything else held in the command's place maps is
     * dropped.
     */
    public static Intent createIntent(Context context, NavigateToRegularDealsCommand command) {
        return new Intent(context, RegularDealsActivity.class)
                .putStringArrayListExtra(EXTRA_DEPARTURE_CODES, new ArrayList<>(command.getDeparturePlaces().keySet()))
                .putStringArrayListExtra(EXTRA_ARRIVAL_CODES, new ArrayList<>(command.getArrivalPlaces().keySet()));
    }

    @Override
    protected BaseActivityComponent createComponent() {
        // The component combines the shared services with a module for SEARCH_CRITERIA_ID and an
        // advertisement API built from the services' configuration provider.
        ServicesComponent services = ServicesComponent.Companion.getInstance();
        return DaggerRegularDealsComponent.builder()
                .setModule(new RegularDealsModule(SEARCH_CRITERIA_ID, new AdvertisementApi(services.getAdvertisementConfigProvider())))
                .setServicesComponent(services)
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        RegularDealsComponent dealsComponent = (RegularDealsComponent) component;
        dealsComponent.inject(this);
        // Runs after inject, because uiContext is filled there, and before the screen is taken.
        applySearchCriteria(uiContext.applicationServices().dealsApi());
        screen = dealsComponent.screen();
    }

    private void applySearchCriteria(DealsAPI dealsApi) {
        ArrayList<String> departures = getIntent().getStringArrayListExtra(EXTRA_DEPARTURE_CODES);
        ArrayList<String> arrivals = getIntent().getStringArrayListExtra(EXTRA_ARRIVAL_CODES);
        Uri link = getIntent().getData();
        // A link is read only when no departure extras were given. For example, a link with
        // departure=AAA and no arrival gives departures [AAA] and arrivals null.
        if (departures == null && link != null && link.getQueryParameter("departure") != null) {
            departures = new ArrayList<>(Collections.singletonList(link.getQueryParameter("departure")));
            String arrival = link.getQueryParameter("arrival");
            arrivals = arrival == null ? null : new ArrayList<>(Collections.singletonList(arrival));
        }
        // A missing or empty departure list leaves the stored criteria untouched. Otherwise null
        // arrivals become an empty list, and the length of stay is kept from the stored criteria,
        // or is ANY_LENGTH when nothing is stored.
        if (departures != null && !departures.isEmpty()) {
            DealsOfferSearchCriteriaRepository.StoredSearchCriteria current = dealsApi.searchCriteria().getSearchCriteria(SEARCH_CRITERIA_ID);
            dealsApi.searchCriteria().changeSearchCriteria(SEARCH_CRITERIA_ID, new DealsOfferSearchCriteriaRepository.StoredSearchCriteria(
                    departures, arrivals == null ? new ArrayList<>() : arrivals,
                    current == null ? LengthOfStay.ANY_LENGTH : current.getLengthOfStay()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_regular_deals_activity;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        // The first child of the content frame is the root of the layout named by getLayoutId.
        ViewGroup content = findViewById(android.R.id.content);
        screen.bindView(ViewRegularDealsActivityBinding.bind(content.getChildAt(0)).regularDealsScreen);
        // A first visit without places asks for the departure at once.
        if (uiContext.applicationServices().dealsApi().searchCriteria().getSearchCriteria(SEARCH_CRITERIA_ID) == null) {
            // Reached only when neither the intent nor an earlier visit stored any criteria.
            screen.openAutocomplete();
        }
    }

    /** A departure picked in the autocomplete on a first visit starts the search criteria. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The place is read before the result code is checked; a cancelled pick or a missing place
        // ends here without changes.
        Place place = AutocompleteActivity.placeFrom(data);
        if (resultCode != RESULT_OK || place == null) return;
        DealsSearchCriteriaApi criteria = uiContext.applicationServices().dealsApi().searchCriteria();
        DealsOfferSearchCriteriaRepository.StoredSearchCriteria current = criteria.getSearchCriteria(SEARCH_CRITERIA_ID);
        // Only the departure request is handled. The picked code replaces all departures while
        // arrivals and length of stay are kept; with nothing stored, arrivals start empty and
        // length of stay is ANY_LENGTH.
        if (requestCode == RegularDealsScreen.REQUEST_DEPARTURE) {
            criteria.changeSearchCriteria(SEARCH_CRITERIA_ID, current == null
                    ? new DealsOfferSearchCriteriaRepository.StoredSearchCriteria(Collections.singletonList(place.getCode()), new ArrayList<>(), LengthOfStay.ANY_LENGTH)
                    : current.copy(Collections.singletonList(place.getCode()), current.getArrivalCodes(), current.getLengthOfStay()));
        }
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The screen starts after the activity has started.
        screen.start();
    }

    @Override
    protected void onStop() {
        // The screen stops before the activity does, mirroring onStart.
        screen.stop();
        super.onStop();
    }
}
