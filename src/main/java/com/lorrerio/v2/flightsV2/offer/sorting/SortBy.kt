package com.lorrerio.v2.flightsV2.offer.sorting

/** The orders of an offer's trips: cheapest first, or shortest travel time first (then cheapest). */
enum class SortBy {
    /**
     * The order DefaultOfferSortingService starts with until the user picks another.
     */
    PRICE,
    DURATION
}
