package com.lorrerio.v2.flightsV2.flexoffer.capabilities

/** The nearby-dates offer shown beside a search's results. */
sealed class FlexOffer {
    data class Available(
        val prices: FlexPrices.Available,
        /** The dates with the cheapest price, when that price is worth offering against the offer's. */
        val cheapestAccessibleDate: DateCriteria?,
        val offerId: String?,
        val offerCriteria: DateCriteria,
        val offerLabel: String,
        /** The dates whose departure has already passed. */
        val datesElapsed: Set<DateCriteria>,
        val pricesFormatted: Map<DateCriteria, String>,
        val configuration: FlexOfferConfiguration
    ) : FlexOffer()

    /**
     * There is no offer beside the results. This case carries no data and is a single shared
     * instance.
     */
    object Unavailable : FlexOffer()
}
