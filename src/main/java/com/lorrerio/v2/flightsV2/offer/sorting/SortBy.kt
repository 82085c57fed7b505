package com.lorrerio.v2.flightsV2.offer.sorting

import com.lorrerio.core.flights.offer.query.offer.OfferProjection

/** The orders of an offer's trips: cheapest first, or shortest travel time first (then cheapest). */
enum class SortBy(val comparator: Comparator<OfferProjection.TripProjection>) {
    PRICE(compareBy { it.price }),
    DURATION(compareBy<OfferProjection.TripProjection> { it.duration }.thenBy { it.price })
}
