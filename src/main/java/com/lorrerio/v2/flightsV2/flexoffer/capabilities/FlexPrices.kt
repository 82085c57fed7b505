package com.lorrerio.v2.flightsV2.flexoffer.capabilities

/** The prices of the trip on the dates around the searched ones. */
sealed class FlexPrices {
    data class Available(
        val prices: Map<DateCriteria, FlexPrice>,
        val currency: Currency
    ) : FlexPrices()

    /**
     * No prices for the window, and no currency either.
     */
    object Unavailable : FlexPrices()
}
