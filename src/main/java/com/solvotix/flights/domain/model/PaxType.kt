package com.solvotix.flights.domain.model

/** Passenger type a per-passenger price was given for. */
enum class PaxType {
    Adult,
    Youth,
    Child,
    Infant
}
