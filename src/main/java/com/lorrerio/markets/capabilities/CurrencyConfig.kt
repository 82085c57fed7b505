package com.lorrerio.markets.capabilities

import kotlinx.serialization.Serializable

/** How a market shows its currency: the code, the symbol and where the symbol goes. */
@Serializable
data class CurrencyConfig(
    val currencyCode: String,
    val symbol: String,
    val position: CurrencyPosition,
) {
    @Serializable
    enum class CurrencyPosition {
        /**
         * E.g. "€12" for BEFORE_NUMBER and "12 zł" for AFTER_NUMBER.
         */
        BEFORE_NUMBER,
        AFTER_NUMBER,
    }
}
