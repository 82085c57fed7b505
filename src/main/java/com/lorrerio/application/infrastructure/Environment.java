/*
 * Lets callers configure a Market with its PartnerConfig and obtain the Infrastructure.
 */
package com.lorrerio.application.infrastructure;

import com.lorrerio.markets.capabilities.Market;
import com.lorrerio.markets.capabilities.PartnerConfig;

public interface Environment {
    void configureMarket(Market market, PartnerConfig partnerConfig);

    Infrastructure getInfrastructure();
}
