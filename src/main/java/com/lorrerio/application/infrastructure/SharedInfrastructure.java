/*
 * Provides the shared application dependencies: remote config, biometric encryption, disabled
 * markets, locales, partner configuration, the flavor variant, an observable events stream, and
 * generic repositories typed for Market and Preferences. Each getter returns one dependency, and
 * the interface holds no state itself.
 */
package com.lorrerio.application.infrastructure;

import com.lorrerio.infrastructure.GenericRepositoryKotlin;
import com.lorrerio.markets.capabilities.Market;
import com.lorrerio.markets.infrastructure.DisabledMarketsRepository;
import com.lorrerio.markets.infrastructure.LocaleRepository;
import com.lorrerio.markets.infrastructure.PartnerConfigurationRepository;
import com.lorrerio.preferences.capabilities.Preferences;
import com.lorrerio.service.flavorvariant.FlavorVariantProvider;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.userzone.access.service.BiometricEncryptionService;

public interface SharedInfrastructure {
    BizonRemoteConfigService getBizonRemoteConfigService();

    BiometricEncryptionService getBiometricEncryptionService();

    DisabledMarketsRepository getDisabledMarketsRepository();

    ObservableEventsStream getEventsStream();

    FlavorVariantProvider getFlavorVariantProvider();

    LocaleRepository getLocaleRepository();

    /**
     * Market storage uses the shared GenericRepositoryKotlin type, parameterized by Market.
     */
    GenericRepositoryKotlin<Market> getMarketRepository();

    PartnerConfigurationRepository getPartnerConfigurationRepository();

    GenericRepositoryKotlin<Preferences> getPreferencesRepository();
}
