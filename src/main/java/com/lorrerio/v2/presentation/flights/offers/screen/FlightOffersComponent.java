package com.lorrerio.v2.presentation.flights.offers.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;

/** The flight offers screen's component: the activity's members and the screen. */
public interface FlightOffersComponent extends BaseActivityComponent {
    /**
     * The screen this activity binds to its view, menu and lifecycle.
     */
    FlightOffersScreen screen();
}
