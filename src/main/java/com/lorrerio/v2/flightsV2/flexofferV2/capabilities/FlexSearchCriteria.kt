package com.lorrerio.v2.flightsV2.flexofferV2.capabilities

/** A flex page search: the route, the searched dates, how many days around them, and the passengers. */
data class FlexSearchCriteria(
    val origin: String,
    val destination: String,
    val dateCriteria: DateCriteria,
    val flexibleDays: Int,
    val passengers: Passengers
) {
    /**
     * Each kind of passenger is counted on its own, so infants on a seat are kept apart from
     * infants on a lap.
     */
    data class Passengers(
        val adults: Int,
        val children: Int,
        val infantsOnSeat: Int,
        val infantsOnLap: Int
    )
}
