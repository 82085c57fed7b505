/*
 * Turns initial flight search form data into round-trip or one-way form data, or into a trip list
 * with passengers. The first two conversions use only the first origin, destination and departure
 * date. The trip list pairs the three lists by index. Passengers always come from toPassengers.
 */
package com.lorrerio.v2.flights.searchform

import com.lorrerio.v2.domain.entities.DateCriteria
import com.lorrerio.v2.flightsV2.capabilities.Destination
import com.lorrerio.v2.flightsV2.capabilities.DestinationCode
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm

/**
 * Throws IllegalArgumentException when any of the three lists is null or empty, or when returnDate
 * is null.
 */
fun FlightsSearchFormInitialData.toRoundTripFormData() : RoundTripFormData {
    return RoundTripFormData(
        origin = requireNotNull(this.originAirports?.firstOrNull()),
        destination = requireNotNull(this.destinationAirports?.firstOrNull()),
        departureDate = requireNotNull(this.departureDates?.firstOrNull()),
        returnDate = requireNotNull(this.returnDate),
        passengers = this.toPassengers(),
    )
}

/**
 * Same checks as the round-trip conversion, except returnDate is ignored.
 */
fun FlightsSearchFormInitialData.toOneWayFormData() : OneWayFormData {
    return OneWayFormData(
        origin = requireNotNull(this.originAirports?.firstOrNull()),
        destination = requireNotNull(this.destinationAirports?.firstOrNull()),
        departureDate = requireNotNull(this.departureDates?.firstOrNull()),
        passengers = this.toPassengers(),
    )
}

fun FlightsSearchFormInitialData.toTripsAndPassengers() : Pair<List<SearchForm.Trip>?, SearchForm.Passengers> {
    return Pair(
        if (originAirports != null && destinationAirports != null && departureDates != null) (0 until originAirports!!.size).map {
            SearchForm.Trip(
                departure = Destination(code = DestinationCode(originAirports!![it].code)),
                arrival = Destination(code = DestinationCode(destinationAirports!![it].code)),
                dateCriteria = DateCriteria.of(departureDates!![it]),
            )
        } else null,
        toPassengers()
    )
}

// Counts missing from the initial data fall back to the default passengers.
private fun FlightsSearchFormInitialData.toPassengers(): SearchForm.Passengers {
    val defaults = SearchForm.Passengers.default()
    return SearchForm.Passengers(
        adults = adults ?: defaults.adults,
        children = children ?: defaults.children,
        infantsOnLap = infantsOnLap ?: defaults.infantsOnLap,
        infantsWithSeat = infantsWithSeat ?: defaults.infantsWithSeat,
    )
}
