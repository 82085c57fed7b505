package com.lorrerio.v2.presentation.flights.offers.components.filters;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.flights.offers.components.filters.screen.FlightFiltersScreen;

/** The filters screen's component: the activity's members and the screen. */
public interface FlightFiltersComponent extends BaseActivityComponent {
    /**
     * The screen this component hands out. The activity's members come through
     * BaseActivityComponent.
     */
    FlightFiltersScreen getScreen();
}
