package com.solvotix.flights.domain.model

import kotlinx.serialization.Serializable

/** Passenger type a per-passenger price was given for. */
@Serializable
enum class PaxType {
    /**
     * Serialized by constant name, so renaming a constant changes the wire value.
     */
    Adult,
    Youth,
    Child,
    Infant
}
