package com.lorrerio.v2.flightsV2.offer.filtercriteria.services

import com.lorrerio.v2.flightsV2.offer.capabilities.Flight
import com.lorrerio.v2.flightsV2.offer.capabilities.Trip
import com.lorrerio.v2.flightsV2.offer.sorting.SortBy

/**
 * The trips that pass [tripPredicate], each keeping only its flights that pass [tripFlightPredicate]; a trip left
 * without a flight is dropped.
 */
fun Sequence<Trip>.filterTrips(
    tripPredicate: (Trip) -> Boolean,
    tripFlightPredicate: (Trip, Flight) -> Boolean
): Sequence<Trip> = filter(tripPredicate)
    .map { trip -> trip.copy(flights = trip.flights.filter { tripFlightPredicate(trip, it) }) }
    .filter { it.flights.isNotEmpty() }

/** The trips in [sortBy]'s order: cheapest first, or shortest first (then cheapest). */
fun Sequence<Trip>.sortTrips(sortBy: SortBy): Sequence<Trip> = sortedWith(
    when (sortBy) {
        // Trips with the same price keep their incoming order, because sortedWith is stable.
        SortBy.PRICE -> compareBy { it.price }
        // E.g. two 120-minute trips at 300 and 250: the 250 trip comes first.
        SortBy.DURATION -> compareBy<Trip> { it.duration }.thenBy { it.price }
    }
)
