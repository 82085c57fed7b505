/*
 * Trip types of the presentation layer: round trip or one way.
 */
package com.solvotix.flights.presentation.model.common

enum class FlightType {
    RoundTrip,
    OneWay,
}
