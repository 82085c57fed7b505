package com.lorrerio.v2.flightsV2.flexoffer.services

import com.lorrerio.v2.flightsV2.flexoffer.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrice

/**
 * Completes flex prices with the prices already known: the searched dates get the offer's own price, and a date the
 * answer has no price for gets the one an earlier answer gave. The available prices of each answer are kept.
 */
class FlexCachedPricesFiller {

    private val cache = mutableMapOf<DateCriteria, FlexPrice.Available>()

    suspend fun fillPrices(
        prices: Map<DateCriteria, FlexPrice>,
        offerPrice: Double?,
        offerDateCriteria: DateCriteria
    ): Map<DateCriteria, FlexPrice> = synchronized(cache) {
        // This answer's available prices are stored first, so they replace older cached ones for
        // the same dates.
        prices.forEach { (dates, price) -> if (price is FlexPrice.Available) cache[dates] = price }
        if (offerPrice != null) cache[offerDateCriteria] = FlexPrice.Available(offerPrice)
        val filled = prices.mapValues { (dates, price) -> cache[dates] ?: price }.toMutableMap()
        // Set again after mapping, so the offer's dates are present even when the answer has no
        // entry for them.
        if (offerPrice != null) filled[offerDateCriteria] = FlexPrice.Available(offerPrice)
        filled
    }
}
