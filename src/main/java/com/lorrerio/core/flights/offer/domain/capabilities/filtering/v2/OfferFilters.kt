package com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2

import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.criteria.AirplaneChangesType
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.v2.flightsV2.offer.capabilities.Flight
import com.lorrerio.v2.flightsV2.offer.capabilities.Trip
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.FilterChange
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.OfferFilters as TripFilters

/**
 * The filters of an offer's trips; as a [FilterChange], the filters an offer is to have. Each unset criterion lets
 * every trip through: [stops] the categories kept (empty: all), [maxFlightDuration] the longest flight allowed,
 * [departureHours] / [arrivalHours] the window of the first flight's departure / arrival, [excludedAirlines] airlines
 * none of the trip's flights may fly with, [excludedAirports] stopover airports no flight may use. They filter whole
 * trips: each flight of a trip that passes stays.
 */
data class OfferFilters(
    val stops: Set<AirplaneChangesType> = emptySet(),
    val maxFlightDuration: Duration? = null,
    val departureHours: ClosedRange<LocalTime>? = null,
    val arrivalHours: ClosedRange<LocalTime>? = null,
    val excludedAirlines: Set<String> = emptySet(),
    val excludedAirports: Set<String> = emptySet(),
) : TripFilters, FilterChange {
    /** How many criteria are set. */
    val activeCount: Int
        get() = listOf(
            stops.isNotEmpty(), maxFlightDuration != null, departureHours != null, arrivalHours != null,
            excludedAirlines.isNotEmpty(), excludedAirports.isNotEmpty()
        ).count { it }

    /**
     * A trip passes only if it meets every set criterion. Stops go by the flight with the most
     * stops: flights with 0 and 2 stops give TWO_AND_MORE_CHANGES, and a trip with no flights
     * counts as DIRECT. Flight durations are minutes: 150 is compared as 2h30.
     */
    override fun invoke(trip: Trip): Boolean {
        // The hour windows check the first flight only; a trip with no flights passes them.
        val first = trip.flights.firstOrNull()
        return (stops.isEmpty() || AirplaneChangesType.of(trip.flights.maxOfOrNull { it.stops } ?: 0) in stops) &&
            (maxFlightDuration == null || trip.flights.all { Duration.ofMinutes(it.duration.toLong()) <= maxFlightDuration }) &&
            (departureHours == null || first == null || first.departureTime.toLocalTime() in departureHours) &&
            (arrivalHours == null || first == null || first.arrivalTime.toLocalTime() in arrivalHours) &&
            trip.flights.none { it.airlineCode in excludedAirlines } &&
            trip.flights.none { flight -> flight.stopovers.any { it.code in excludedAirports } }
    }

    /**
     * Trips are filtered as a whole, so every flight of a passing trip stays.
     */
    override fun invoke(trip: Trip, flight: Flight): Boolean = true

    /**
     * The same test, run on the trip that the projection wraps.
     */
    fun matches(trip: OfferProjection.TripProjection): Boolean = invoke(trip.trip)
}
