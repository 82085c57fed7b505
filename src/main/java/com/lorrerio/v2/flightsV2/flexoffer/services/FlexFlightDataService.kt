package com.lorrerio.v2.flightsV2.flexoffer.services

import com.lorrerio.core.flights.application.FlightsApplicationClient

/**
 * The flight search the flex offer is built around, taken from the flights client: its route and
 * dates, and the dates around them (the flex window) to price.
 */
class FlexFlightDataService(private val flightsApplicationClient: FlightsApplicationClient) {

    fun getFlightSearch(): FlightsApplicationClient.FlightSearch? = flightsApplicationClient.getCurrentSearch()

    /**
     * The departure dates from [days] before to [days] after the current search's departure date,
     * ISO formatted; empty without a search.
     */
    fun getFlexDepartureDates(days: Int): List<String> {
        val search = getFlightSearch() ?: return emptyList()
        // Parse throws on a departure date that is not ISO formatted. With days 3 the list holds 7
        // dates, earliest first. A negative days gives an empty range.
        val departure = org.threeten.bp.LocalDate.parse(search.departureDate)
        return (-days..days).map { departure.plusDays(it.toLong()).toString() }
    }
}
