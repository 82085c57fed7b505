package com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities

/** How many of an offer's trips the chosen filters leave, out of how many. */
data class OfferFilterSummary(
    val filteredTrips: Int,
    val allTrips: Int
)
