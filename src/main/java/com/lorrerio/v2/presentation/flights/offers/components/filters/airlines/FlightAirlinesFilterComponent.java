package com.lorrerio.v2.presentation.flights.offers.components.filters.airlines;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.screen.FlightAirlinesFilterScreen;

/** The airlines filter's component: the activity's members and the screen. */
public interface FlightAirlinesFilterComponent extends BaseActivityComponent {
    FlightAirlinesFilterScreen getScreen();
}
