/*
 * Turns a formatting configuration into a function. A DecimalFormat set with the configured
 * separators and a fixed number of decimals writes the number. The symbol then goes before it with
 * no space, or after it with one space. The returned function keeps its single DecimalFormat and
 * locks it on every call, since DecimalFormat is not thread-safe.
 */
package com.lorrerio.v2.localisation.priceformats.formatter.services

import com.lorrerio.markets.capabilities.CurrencyConfig
import com.lorrerio.v2.localisation.priceformats.configuration.capabilities.FormattingConfiguration
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Builds price formatters on the JDK's DecimalFormat from a [FormattingConfiguration], e.g.
 * PLN (symbol after, "," decimals, " " grouping, 2 places): 1234.5 -> "1 234,50 zł".
 */
class SystemPriceFormatterFactory {

    fun create(configuration: FormattingConfiguration): (BigDecimal) -> String {
        // Starts from the default locale's symbols, so everything except the two separators, such
        // as the minus sign, follows the device locale.
        val symbols = DecimalFormatSymbols().apply {
            decimalSeparator = configuration.decimalSeparator
            groupingSeparator = configuration.groupingSeparator
        }
        val format = DecimalFormat(pattern(configuration.decimalPlaces), symbols).apply {
            // HALF_UP, so 2.345 at 2 places gives "2.35" rather than DecimalFormat's default
            // half-even "2.34".
            roundingMode = RoundingMode.HALF_UP
        }
        return { amount ->
            val number = synchronized(format) { format.format(amount) }
            when (configuration.symbolPosition) {
                CurrencyConfig.CurrencyPosition.BEFORE_NUMBER -> "${configuration.currencySymbol}$number"
                CurrencyConfig.CurrencyPosition.AFTER_NUMBER -> "$number ${configuration.currencySymbol}"
            }
        }
    }

    /**
     * For example, 2 places gives "#,##0.00": exactly two decimals and groups of three. A count of
     * 0 or below gives "#,##0", which rounds to whole units.
     */
    private fun pattern(decimalPlaces: Int): String =
        if (decimalPlaces <= 0) "#,##0" else "#,##0." + "0".repeat(decimalPlaces)
}
