package com.lorrerio.userzone.bookings.infrastructure

/** Cabin class of a booked flight segment; names the service doesn't know give UNKNOWN. */
enum class ServiceClassResponse {
    ECONOMY,
    PREMIUM_ECONOMY,
    BUSINESS,
    FIRST,
    UNKNOWN;

    companion object {
        /**
         * Matching ignores case. Any other name gives UNKNOWN, never an exception.
         */
        fun fromValue(value: String): ServiceClassResponse = entries.firstOrNull { it.name == value.uppercase() } ?: UNKNOWN
    }
}
