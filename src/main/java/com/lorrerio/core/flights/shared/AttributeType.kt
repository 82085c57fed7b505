package com.lorrerio.core.flights.shared

/** Kind of a flight attribute of a segment: the aircraft's engine type or its seat configuration. */
enum class AttributeType {
    TURBOPROP,
    JET,
    SEATS_CONFIGURATION
}
