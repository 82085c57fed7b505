package com.lorrerio.markets.api

import com.lorrerio.markets.capabilities.Market
import com.lorrerio.markets.capabilities.PartnerConfig
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import kotlinx.coroutines.flow.Flow

/**
 * The markets the app can be used in and the one in use.
 */
interface MarketsAPI : PartnerConfigProvider {
    /** The market in use: the one chosen last, else the one matching the device language. */
    fun currentMarket(): Market

    /** Whether the user has chosen a market yet. */
    fun isMarketChosen(): Boolean

    /** The markets that can be chosen now (disabled ones and other app builds' left out). */
    fun availableMarkets(): List<Market>

    /**
     * Makes [market] the one in use: stores the choice, applies its language and reconfigures the
     * app for its partner. Fails for a market that is not available.
     */
    fun changeMarket(market: Market)

    /** The market in use now and after every change. */
    fun observeMarket(): Flow<Market>

    /**
     * The configuration of the partner of currentMarket(), redeclared here so it is one of the
     * operations callers holding a MarketsAPI can use.
     */
    override fun getPartnerConfig(): PartnerConfig
}
