/*
 * Holds the market in use in a state flow that is filled lazily. At construction it takes the
 * stored choice. Otherwise the first currentMarket call takes the stored choice or a
 * language-matched default. changeMarket stores the new market and updates the flow. It then
 * applies the locale and partner setup again and publishes MarketChangedEvent. Repository reads
 * and writes run in runBlocking, so these calls block the calling thread.
 */
package com.lorrerio.markets.api

import com.lorrerio.application.infrastructure.Environment
import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.infrastructure.GenericRepositoryKotlin
import com.lorrerio.markets.capabilities.Market
import com.lorrerio.markets.capabilities.PartnerConfig
import com.lorrerio.markets.infrastructure.DisabledMarketsRepository
import com.lorrerio.markets.infrastructure.LocaleRepository
import com.lorrerio.markets.infrastructure.PartnerConfigurationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking

/**
 * [MarketsAPI] over the app's markets data: the chosen market is kept in [marketRepository]; until
 * one is chosen the market whose language matches the device's is used (else the first one).
 */
class DefaultMarketsAPI(
    private val partnerConfigurationRepository: PartnerConfigurationRepository,
    private val environment: Environment,
    private val eventsStream: ObservableEventsStream,
    private val localeRepository: LocaleRepository,
    private val marketRepository: GenericRepositoryKotlin<Market>,
    private val disabledMarketsRepository: DisabledMarketsRepository,
) : MarketsAPI {

    /**
     * Null until a market is known; observeMarket filters the null out.
     */
    private val current = MutableStateFlow<Market?>(null)

    init {
        // A market chosen on an earlier launch is applied again: its language and partner setup.
        storedMarket()?.let { market ->
            current.value = market
            apply(market)
        }
    }

    private fun apply(market: Market) {
        localeRepository.setLocale(market.config.locale)
        // Throws IllegalArgumentException when the data has no configuration for the market's
        // partner code.
        environment.configureMarket(market, partnerConfigurationRepository.partnerConfig(market.partnerCode()))
    }

    private fun storedMarket(): Market? = runBlocking { marketRepository.get() }

    private fun defaultMarket(): Market {
        // When every market is disabled the full list is used instead, so first() throws only if
        // the data has no markets.
        val markets = availableMarkets().ifEmpty { partnerConfigurationRepository.markets() }
        val language = localeRepository.systemLocale().language
        return markets.firstOrNull { it.config.languageCode == language } ?: markets.first()
    }

    /**
     * Synchronized so that concurrent first callers compute the fallback once. The default is
     * cached in current but never stored, so isMarketChosen stays false.
     */
    @Synchronized
    override fun currentMarket(): Market =
        current.value ?: (storedMarket() ?: defaultMarket()).also { current.value = it }

    override fun isMarketChosen(): Boolean = storedMarket() != null

    override fun availableMarkets(): List<Market> =
        partnerConfigurationRepository.markets()
            .filterNot { disabledMarketsRepository.isDisabled(it.config.marketCode) }

    override fun changeMarket(market: Market) {
        require(market in availableMarkets()) { "Market ${market.config.marketCode} is not available" }
        runBlocking { marketRepository.save(market) }
        // Written under the same lock as currentMarket's lazy fill.
        synchronized(this) { current.value = market }
        apply(market)
        eventsStream.publish(MarketChangedEvent(market))
    }

    override fun observeMarket(): Flow<Market> {
        // Called first so that the flow holds a market and a collector gets one at once.
        currentMarket()
        return current.filterNotNull()
    }

    override fun getPartnerConfig(): PartnerConfig =
        partnerConfigurationRepository.partnerConfig(currentMarket().partnerCode())
}
