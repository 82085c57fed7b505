package com.lorrerio.core.flights.transaction.query

/** What is known of a flight transaction (the trip being booked): its offer, trip, route and price. */
data class TransactionDetailsProjection(
    val offerId: String,
    val tripId: String,
    val departureCode: String,
    val arrivalCode: String,
    val price: Double,
    val currency: String,
)
