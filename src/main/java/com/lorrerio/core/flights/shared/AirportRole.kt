package com.lorrerio.core.flights.shared

/** The end of a flight an airport stands at. */
enum class AirportRole {
    DEPARTURE,
    ARRIVAL
}
