package com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.criteria

/** The stops filter's categories: a trip falls into the one of its flight with the most changes. */
enum class AirplaneChangesType {
    DIRECT,
    ONE_CHANGE,
    TWO_AND_MORE_CHANGES;

    companion object {
        fun of(changes: Int): AirplaneChangesType = when {
            // Negative counts are also DIRECT; 1 is ONE_CHANGE, and 2 or more is
            // TWO_AND_MORE_CHANGES.
            changes <= 0 -> DIRECT
            changes == 1 -> ONE_CHANGE
            else -> TWO_AND_MORE_CHANGES
        }
    }
}
