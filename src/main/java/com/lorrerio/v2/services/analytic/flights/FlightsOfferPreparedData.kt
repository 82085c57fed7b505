package com.lorrerio.v2.services.analytic.flights

/** The offer prepared for a search: how many trips it holds and the cheapest price. */
data class FlightsOfferPreparedData(
    val search: SearchFormConfirmedData,
    val offerId: String,
    val tripsCount: Int,
    val cheapestPrice: Double?,
    val currency: String?,
) {
    /**
     * The search fields come first, then the offer fields. The Map plus operator keeps that order
     * in the event.
     */
    fun toMap(): Map<String, Any?> = search.toMap() + linkedMapOf(
        "offerId" to offerId,
        "tripsCount" to tripsCount,
        "cheapestPrice" to cheapestPrice,
        "currency" to currency,
    )
}
