package com.solvotix.flights.domain.model

/** Trip type a price was given for. */
enum class FlightType {
    OneWay,
    RoundTrip
}
