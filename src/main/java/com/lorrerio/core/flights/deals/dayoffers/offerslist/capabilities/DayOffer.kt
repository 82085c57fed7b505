package com.lorrerio.core.flights.deals.dayoffers.offerslist.capabilities

/** The cheapest price of flying on one day (date as yyyy-MM-dd). */
data class DayOffer(
    val date: String,
    val price: Double,
    val currency: String,
)
