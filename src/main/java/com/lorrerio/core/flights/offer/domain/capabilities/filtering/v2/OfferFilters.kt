package com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2

import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.criteria.AirplaneChangesType
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime

/**
 * The filters of an offer's trips. Each unset criterion lets every trip through: [stops] the
 * categories kept (empty: all), [maxFlightDuration] the longest flight allowed, [departureHours] /
 * [arrivalHours] the window of the first flight's departure / arrival, [excludedAirlines] airlines
 * none of the trip's flights may fly with, [excludedAirports] stopover airports no flight may use.
 */
data class OfferFilters(
    val stops: Set<AirplaneChangesType> = emptySet(),
    val maxFlightDuration: Duration? = null,
    val departureHours: ClosedRange<LocalTime>? = null,
    val arrivalHours: ClosedRange<LocalTime>? = null,
    val excludedAirlines: Set<String> = emptySet(),
    val excludedAirports: Set<String> = emptySet(),
) {
    /** How many criteria are set. */
    val activeCount: Int
        get() = listOf(
            stops.isNotEmpty(), maxFlightDuration != null, departureHours != null, arrivalHours != null,
            excludedAirlines.isNotEmpty(), excludedAirports.isNotEmpty()
        ).count { it }

    fun matches(trip: OfferProjection.TripProjection): Boolean {
        val first = trip.flights.firstOrNull()
        return (stops.isEmpty() || trip.airplaneChanges in stops) &&
            (maxFlightDuration == null || trip.flights.all { it.duration <= maxFlightDuration }) &&
            (departureHours == null || first == null || first.departureTime in departureHours) &&
            (arrivalHours == null || first == null || first.arrivalTime in arrivalHours) &&
            trip.flights.none { it.airlineCode in excludedAirlines } &&
            trip.flights.none { flight -> flight.stopoverAirports.any { it in excludedAirports } }
    }
}
