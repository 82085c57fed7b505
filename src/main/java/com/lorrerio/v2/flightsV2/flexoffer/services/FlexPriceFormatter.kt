/*
 * Turns flex prices into display labels for the formatter's locale.
 */
package com.lorrerio.v2.flightsV2.flexoffer.services

import com.lorrerio.v2.flightsV2.flexoffer.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrice
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrices
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Formats flex prices as whole amounts in their currency; a date without a price reads "-". */
class FlexPriceFormatter(private val locale: Locale) {

    fun formatPrices(prices: FlexPrices.Available): Map<DateCriteria, String> =
        prices.prices.mapValues { (_, price) -> formatLabel(prices.currency.code, price) }

    /**
     * Any price that is not Available, including null, becomes "-". A new NumberFormat is built
     * for each call.
     */
    fun formatLabel(currencyCode: String, price: FlexPrice?): String = when (price) {
        is FlexPrice.Available -> NumberFormat.getCurrencyInstance(locale).apply {
            currency = Currency.getInstance(currencyCode)
            // Rounds to whole units: 123.6 in EUR under Locale.US formats as €124.
            maximumFractionDigits = 0
        }.format(price.amount)
        else -> NO_PRICE
    }

    private companion object {
        const val NO_PRICE = "-"
    }
}
