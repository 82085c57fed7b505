package com.lorrerio.v2.dagger.app.infrastructure

import android.content.Context
import com.lorrerio.application.infrastructure.Environment
import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.infrastructure.GenericRepositoryKotlin
import com.lorrerio.infrastructure.SharedPreferencesRepository
import com.lorrerio.markets.api.DefaultMarketsAPI
import com.lorrerio.markets.api.MarketsAPI
import com.lorrerio.markets.capabilities.Market
import com.lorrerio.markets.infrastructure.DisabledMarketsRepository
import com.lorrerio.markets.infrastructure.LocaleRepository
import com.lorrerio.markets.infrastructure.PartnerConfigurationRepository
import com.lorrerio.service.flavorvariant.FlavorVariantProvider
import com.lorrerio.v2.App
import com.lorrerio.v2.localisation.priceformats.formatter.infrastructure.CurrentMarketCurrencyCodeProvider

/**
 * The module takes no constructor arguments. The chosen-market store reaches the application
 * context through App.appContext().
 */
class MarketsInfrastructureModule {
    /** The markets and partner configurations of the markets data shipped with the app. */
    fun providePartnerConfigurationProvider(): PartnerConfigurationRepository = PartnerConfigurationRepository()

    /**
     * The chosen market, kept as JSON in the app's "markets" shared preferences so that later
     * launches know it; until one is made the device language picks the market. The graph builds
     * this module without a Context, so the application's own is used.
     */
    fun provideSettingsRepository(): GenericRepositoryKotlin<Market> = SharedPreferencesRepository(
        preferences = App.appContext().getSharedPreferences(MARKETS_FILE, Context.MODE_PRIVATE),
        key = KEY_CHOSEN_MARKET,
        serializer = Market.serializer(),
    )

    /**
     * A new repository is made on each call.
     */
    fun provideDisabledMarketsRepository(): DisabledMarketsRepository = DisabledMarketsRepository()

    /** Every market is offered to both app builds, so the flavour variant doesn't narrow the list. */
    fun provideMarketsAPI(
        partnerConfigurationRepository: PartnerConfigurationRepository,
        environment: Environment,
        eventsStream: ObservableEventsStream,
        localeRepository: LocaleRepository,
        flavorVariantProvider: FlavorVariantProvider,
        marketRepository: GenericRepositoryKotlin<Market>,
        disabledMarketsRepository: DisabledMarketsRepository,
    ): MarketsAPI = DefaultMarketsAPI(
        partnerConfigurationRepository,
        environment,
        eventsStream,
        localeRepository,
        marketRepository,
        disabledMarketsRepository,
    )

    /**
     * The currency code is derived from the markets API passed in. The hotel offer provider
     * receives it.
     */
    internal fun provideCurrentMarketCurrencyCodeProvider(marketsApi: MarketsAPI): CurrentMarketCurrencyCodeProvider =
        CurrentMarketCurrencyCodeProvider(marketsApi)

    /**
     * Renaming the file or the key loses the saved choice. Until the market is chosen again, the
     * device language picks it again.
     */
    private companion object {
        const val MARKETS_FILE = "markets"
        const val KEY_CHOSEN_MARKET = "chosen_market"
    }
}
