package com.lorrerio.v2.flights.searchform

import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import kotlinx.datetime.LocalDate

/**
 * Criteria the flight search form is opened with (from a link or another screen): a list entry
 * per trip, and the passenger counts; anything left null is not given.
 */
data class FlightsSearchFormInitialData(
    val originAirports: List<Place>? = null,
    val destinationAirports: List<Place>? = null,
    val departureDates: List<LocalDate>? = null,
    val returnDate: LocalDate? = null,
    val adults: Int? = null,
    val children: Int? = null,
    val infantsOnLap: Int? = null,
    val infantsWithSeat: Int? = null,
)

/** What a one-way form is filled with. */
data class OneWayFormData(
    val origin: Place,
    val destination: Place,
    val departureDate: LocalDate,
    val passengers: SearchForm.Passengers,
)

/** What a round-trip form is filled with. */
data class RoundTripFormData(
    val origin: Place,
    val destination: Place,
    val departureDate: LocalDate,
    val returnDate: LocalDate,
    val passengers: SearchForm.Passengers,
)
