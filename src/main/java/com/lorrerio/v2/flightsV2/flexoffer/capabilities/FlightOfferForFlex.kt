package com.lorrerio.v2.flightsV2.flexoffer.capabilities

/** The found offer that flex prices are compared with, with the criteria it was searched for. */
sealed class FlightOfferForFlex {
    /**
     * offer may be null while the criteria are still given, so prices are compared without an
     * offer price.
     */
    data class Available(
        val offer: Offer?,
        val criteria: FlexPricesSearchCriteria
    ) : FlightOfferForFlex()

    object Unavailable : FlightOfferForFlex()

    /** The offer's id and its cheapest price. */
    data class Offer(val id: String, val price: Double)
}
