package com.lorrerio.v2.flightsV2.flexoffer.services

import com.lorrerio.v2.flightsV2.flexoffer.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrice
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/** Compares flex prices with the offer's and tells which dates can no longer be flown. */
class FlexPricesCalculator(private val clock: Clock = Clock.System) {

    /** A nearby date is worth offering when it is cheaper than the offer; without an offer price any price is. */
    fun isPriceAcceptable(offerPrice: Double?, flexPrice: Double?): Boolean =
        flexPrice != null && (offerPrice == null || flexPrice < offerPrice)

    /** The dates whose departure is before today. */
    fun calculateDates(prices: Map<DateCriteria, FlexPrice>): Set<DateCriteria> {
        // Today is taken in the device's default time zone. A departure falling on today is not
        // elapsed, and a flex price equal to the offer's is not acceptable.
        val today = clock.todayIn(TimeZone.currentSystemDefault())
        return prices.keys.filterTo(mutableSetOf()) { it.departureDate < today }
    }
}
