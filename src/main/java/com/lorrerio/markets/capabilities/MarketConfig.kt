package com.lorrerio.markets.capabilities

import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * The settings of one market: its code and region, the partner it sells as, its language and
 * currency.
 */
@Serializable
data class MarketConfig(
    val marketCode: String,
    val region: String,
    val partnerCode: String,
    val languageCode: String,
    val currency: CurrencyConfig,
) {
    /**
     * Built on each read, e.g. languageCode "pl" and region "PL" give pl_PL.
     */
    val locale: Locale
        get() = Locale(languageCode, region)
}
