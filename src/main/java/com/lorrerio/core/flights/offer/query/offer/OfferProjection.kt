package com.lorrerio.core.flights.offer.query.offer

/** An offer as the offers screen reads it: its trips (cheapest first) or, when none, suggestions. */
class OfferProjection(
    val id: String,
    val searchCriteriaId: String,
    val currency: String,
    val trips: List<TripProjection>,
    val suggestedActivities: List<SuggestedActivityProjection>
) {
    class TripProjection(
        val id: String,
        val price: Double,
        val seats: Int?
    )
}
