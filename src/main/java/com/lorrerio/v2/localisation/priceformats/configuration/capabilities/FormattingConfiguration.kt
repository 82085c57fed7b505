package com.lorrerio.v2.localisation.priceformats.configuration.capabilities

import com.lorrerio.markets.capabilities.CurrencyConfig
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode

/**
 * How prices in one currency are written: the symbol and its place, the separators and the number
 * of decimal places.
 */
data class FormattingConfiguration(
    val currencyCode: CurrencyCode,
    val currencySymbol: String,
    val symbolPosition: CurrencyConfig.CurrencyPosition,
    val decimalSeparator: Char,
    val groupingSeparator: Char,
    val decimalPlaces: Int,
)
