package com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities

/** How much of the restrictions is asked for: a short summary or all of them. */
enum class TripRestrictionsVariant {
    /**
     * Only the titles of each segment's restrictions are filled in.
     */
    Summary,
    /**
     * Each segment can also carry its requirements.
     */
    Full,
}
