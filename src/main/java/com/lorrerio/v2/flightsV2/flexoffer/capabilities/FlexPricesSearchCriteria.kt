package com.lorrerio.v2.flightsV2.flexoffer.capabilities

/** What flex prices are asked for: the route and passengers of the search, its dates, cabin class and airlines. */
data class FlexPricesSearchCriteria(
    val searchCriteria: SearchCriteria,
    val dateCriteria: DateCriteria,
    val cabinClass: String,
    val airlines: List<String>
) {
    data class SearchCriteria(
        val fromAirport: String,
        val toAirport: String,
        val adults: Int,
        val children: Int,
        val infants: Int,
        val teens: Int
    )
}
