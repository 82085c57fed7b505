package com.lorrerio.v2.presentation.flights.offers.components.filters.airports;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.screen.FlightAirportsFilterScreen;

/** The stopover airports filter's component: the activity's members and the screen. */
public interface FlightAirportsFilterComponent extends BaseActivityComponent {
    /**
     * The activity reads its screen from here after inject.
     */
    FlightAirportsFilterScreen getScreen();
}
