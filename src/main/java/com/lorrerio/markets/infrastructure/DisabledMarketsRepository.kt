package com.lorrerio.markets.infrastructure

/**
 * The market codes switched off for now (e.g. by remote configuration); such markets are not
 * offered. Kept in memory.
 */
class DisabledMarketsRepository {
    @Volatile
    private var disabled: Set<String> = emptySet()

    fun disabledMarketCodes(): Set<String> = disabled

    fun setDisabledMarketCodes(marketCodes: Set<String>) {
        // Stores a copy, so later changes to the caller's set do not reach readers.
        disabled = marketCodes.toSet()
    }

    fun isDisabled(marketCode: String): Boolean = marketCode in disabled
}
