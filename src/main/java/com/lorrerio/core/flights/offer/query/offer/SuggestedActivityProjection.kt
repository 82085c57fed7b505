package com.lorrerio.core.flights.offer.query.offer

/** What the user may try when a search finds no offers. */
sealed class SuggestedActivityProjection {
    /** Search the nearby dates (flex prices) instead. */
    object FlexibleFlights : SuggestedActivityProjection()

    /** Search from / to other airports of the same cities: these ones, with their names. */
    class AirportChange(
        val departureAirportCode: String,
        val arrivalAirportCode: String,
        val departureAirportName: String = departureAirportCode,
        val arrivalAirportName: String = arrivalAirportCode
    ) : SuggestedActivityProjection()

    /** Search all airports of the departure and arrival cities. */
    class ExpandToMultiport(
        val departureCityCode: String,
        val arrivalCityCode: String,
        val departureCityName: String = departureCityCode,
        val arrivalCityName: String = arrivalCityCode
    ) : SuggestedActivityProjection()
}
