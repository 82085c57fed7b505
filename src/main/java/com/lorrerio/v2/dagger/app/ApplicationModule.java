/*
 * Builds the app's EskyApplicationServices on first request from the infrastructure graph and the
 * Environment, then keeps that one instance for this module. The user zone API is assembled from
 * the access, bookings and account APIs over the infrastructure's user zone client, and the deals
 * client and an InsuranceAPI are passed in beside it. The partner config provider is not stored
 * separately; each call reads it from the cached services.
 */
package com.lorrerio.v2.dagger.app;

import com.lorrerio.insurance.api.InsuranceAPI;
import com.lorrerio.application.DefaultEskyApplicationServices;
import com.lorrerio.userzone.access.api.AccessAPI;
import com.lorrerio.userzone.account.api.AccountAPI;
import com.lorrerio.userzone.api.UserZoneAPI;
import com.lorrerio.userzone.bookings.api.BookingsAPI;
import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.application.infrastructure.Environment;
import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.dagger.app.infrastructure.EskyAndroidAppInfrastructure;

/**
 * Builds the application services over the infrastructure graph and the environment that a market
 * change reconfigures. The services are made once; the partner config is the one of the market in
 * use, read from those services.
 */
public final class ApplicationModule {
    private final Environment environment;

    private final EskyAndroidAppInfrastructure infrastructure;

    /**
     * Null until eSkyApplicationServices() first runs; after that it is never reset.
     */
    private EskyApplicationServices services;

    public ApplicationModule(Environment environment, EskyAndroidAppInfrastructure infrastructure) {
        this.environment = environment;
        this.infrastructure = infrastructure;
    }

    /**
     * synchronized on the module so that two threads asking at once cannot both see null and build
     * two service graphs.
     */
    synchronized EskyApplicationServices eSkyApplicationServices() {
        if (services == null) {
            services = new DefaultEskyApplicationServices(environment, infrastructure, new UserZoneAPI(
                    new AccessAPI(infrastructure.getUserZoneApplicationClient(), infrastructure.getEndpointProvider()),
                    new BookingsAPI(infrastructure.getUserZoneApplicationClient()),
                    new AccountAPI(infrastructure.getUserZoneApplicationClient())),
                    infrastructure.getDealsClient(), new InsuranceAPI(infrastructure.getInsuranceInfrastructureClient()));
        }
        return services;
    }

    /**
     * This triggers the lazy build if needed, so the first caller of this method also pays for
     * creating the services.
     */
    PartnerConfigProvider getPartnerConfigProvider() {
        return eSkyApplicationServices().markets();
    }
}
