package com.solvotix.flights.domain.model

import kotlinx.serialization.Serializable

/** Trip type a price was given for. */
@Serializable
enum class FlightType {
    /**
     * Serialized by constant name, so renaming a constant changes the wire value.
     */
    OneWay,
    RoundTrip,
    MultiCity
}
