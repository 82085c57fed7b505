/*
 * Builds the application's domain services once, from the environment and the shared
 * infrastructure, and each accessor hands back the same instance every time. User zone and
 * insurance are taken as given. The deals client is wrapped into a DealsAPI. The markets are a
 * DefaultMarketsAPI over four infrastructure repositories. The events stream is read from the
 * infrastructure once, so the deals, the markets and eventBus() all share that one reference.
 */
package com.lorrerio.application;

import com.lorrerio.insurance.api.InsuranceAPI;
import com.lorrerio.application.infrastructure.Environment;
import com.lorrerio.application.infrastructure.ObservableEventsStream;
import com.lorrerio.application.infrastructure.SharedInfrastructure;
import com.lorrerio.core.flights.deals.DealsAPI;
import com.lorrerio.core.flights.deals.DealsClient;
import com.lorrerio.markets.api.DefaultMarketsAPI;
import com.lorrerio.markets.api.MarketsAPI;
import com.lorrerio.userzone.api.UserZoneAPI;
import com.lorrerio.v2.services.analytic.general.AnalyticsService;

/**
 * The domain services over the app's shared infrastructure: the markets are kept in the
 * infrastructure's repositories and a market change reconfigures the environment; the analytics
 * service is one per process.
 */
public final class DefaultEskyApplicationServices implements EskyApplicationServices {
    private final ObservableEventsStream eventsStream;

    private final MarketsAPI markets;

    /**
     * Created with this object rather than passed in, so it stays one per process only while this
     * class is built once per process.
     */
    private final AnalyticsService analyticsService = new AnalyticsService();

    private final UserZoneAPI userZone;

    private final DealsAPI dealsApi;

    private final InsuranceAPI insurance;

    public DefaultEskyApplicationServices(Environment environment, SharedInfrastructure infrastructure, UserZoneAPI userZone,
            DealsClient dealsClient, InsuranceAPI insurance) {
        this.userZone = userZone;
        this.insurance = insurance;
        // Must be assigned before the next two lines, because they read the field; assigned later,
        // both would get null.
        this.eventsStream = infrastructure.getEventsStream();
        this.dealsApi = new DealsAPI(dealsClient, eventsStream);
        // Argument order matches DefaultMarketsAPI's constructor: partner configuration,
        // environment, events stream, locales, markets, disabled markets.
        this.markets = new DefaultMarketsAPI(
                infrastructure.getPartnerConfigurationRepository(),
                environment,
                eventsStream,
                infrastructure.getLocaleRepository(),
                infrastructure.getMarketRepository(),
                infrastructure.getDisabledMarketsRepository());
    }

    @Override
    public ObservableEventsStream eventBus() {
        return eventsStream;
    }

    @Override
    public MarketsAPI markets() {
        return markets;
    }

    @Override
    public AnalyticsService analyticsService() {
        return analyticsService;
    }

    @Override
    public UserZoneAPI userZone() {
        return userZone;
    }

    @Override
    public DealsAPI dealsApi() {
        return dealsApi;
    }

    @Override
    public InsuranceAPI insurance() {
        return insurance;
    }
}
