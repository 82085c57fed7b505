package com.lorrerio.v2;

import com.lorrerio.application.infrastructure.Environment;
import com.lorrerio.markets.capabilities.Market;
import com.lorrerio.markets.capabilities.PartnerConfig;
import com.lorrerio.v2.dagger.app.infrastructure.EskyAndroidAppInfrastructure;
import com.lorrerio.v2.infrastructure.clients.CurrentPartnerData;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;

/**
 * The app's environment: the infrastructure graph, attached by App once built, and the partner
 * setup that a market change applies to it. Configuring a market makes every later backend call
 * carry the market's partner and locale and sets the partner cookie for the app's endpoint.
 */
final class AppEnvironment implements Environment {
    /**
     * Volatile, so a market change on any thread sees the graph once attach has run.
     */
    private volatile EskyAndroidAppInfrastructure infrastructure;

    void attach(EskyAndroidAppInfrastructure infrastructure) {
        this.infrastructure = infrastructure;
    }

    @Override
    public void configureMarket(Market market, PartnerConfig partnerConfig) {
        EskyAndroidAppInfrastructure infrastructure = getInfrastructure();
        String partnerId = partnerConfig.getPartnerCode().getValue();
        PartnerDataProvider partnerData = infrastructure.getPartnerDataProvider();
        // Only a CurrentPartnerData provider can be updated. With any other provider the partner
        // and locale stay as they were, and only the cookie is set.
        if (partnerData instanceof CurrentPartnerData) {
            ((CurrentPartnerData) partnerData).update(partnerId, market.getConfig().getLocale());
        }
        // The cookie is set for whatever base URL the endpoint provider gives at this moment.
        infrastructure.getPartnerCookieManager().setPartnerCookie(infrastructure.getEndpointProvider().getBaseUrl(), partnerId);
    }

    @Override
    public EskyAndroidAppInfrastructure getInfrastructure() {
        EskyAndroidAppInfrastructure attached = infrastructure;
        if (attached == null) {
            throw new IllegalStateException("The infrastructure is not built yet: App.onCreate attaches it");
        }
        return attached;
    }
}
