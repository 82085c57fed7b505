package com.lorrerio.application;

import com.lorrerio.insurance.api.InsuranceAPI;
import com.lorrerio.application.infrastructure.ObservableEventsStream;
import com.lorrerio.core.flights.deals.DealsAPI;
import com.lorrerio.markets.api.MarketsAPI;
import com.lorrerio.userzone.api.UserZoneAPI;
import com.lorrerio.v2.services.analytic.general.AnalyticsService;

/**
 * The application's domain services, built once per process by ApplicationModule over the app
 * infrastructure and shared by every screen through UIContext.applicationServices().
 */
public interface EskyApplicationServices {
    /**
     * The stream of domain events (market changed, user logged in, ...) that the domain services and
     * infrastructure clients publish.
     */
    ObservableEventsStream eventBus();

    /** The markets: the one in use, the ones that can be chosen, and changing it. */
    MarketsAPI markets();

    /**
     * The analytics calls screens make through the application services (e.g. the feedback screen);
     * the app analytics log receives them.
     */
    AnalyticsService analyticsService();

    /** The user zone: who is signed in. */
    UserZoneAPI userZone();

    /** The deals: the regular deals offers and their search criteria. */
    DealsAPI dealsApi();

    /** The insurance: the forms kept on buying and their orders. */
    InsuranceAPI insurance();
}
