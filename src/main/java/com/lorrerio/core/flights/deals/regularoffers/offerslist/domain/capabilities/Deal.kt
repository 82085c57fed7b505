package com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities

import com.lorrerio.v2.services.analytic.flights.DealAnalyticsData

/** One deal: the cheapest one-way flight found from a departure to a destination (where it lies, when known). */
data class Deal(
    val departureCode: String,
    val departureCityName: String,
    val arrivalCode: String,
    val arrivalCityName: String,
    val arrivalCountryName: String,
    val price: Double,
    val currency: String,
    val imageUrl: String?,
    val arrivalLatitude: Double? = null,
    val arrivalLongitude: Double? = null,
) {
    /**
     * Only the route, the price and the currency go to analytics.
     */
    fun analyticsData(): DealAnalyticsData = DealAnalyticsData(departureCode, arrivalCode, price, currency)
}
