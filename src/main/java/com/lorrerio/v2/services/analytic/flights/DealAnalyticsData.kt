package com.lorrerio.v2.services.analytic.flights

/** What the analytics tools are told about one flight deal: its route and its price. */
data class DealAnalyticsData(
    val departureCode: String,
    val destinationCode: String,
    val price: Double,
    val currency: String,
)
