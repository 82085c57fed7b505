package com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities

/** The entry restrictions of the countries a trip reaches, segment by segment. */
data class TripRestrictions(
    val variant: TripRestrictionsVariant,
    val segments: List<TripRestrictionsSegment>
) {
    /** One country of the trip and what it restricts. */
    data class TripRestrictionsSegment(
        val countryCode: String,
        val restrictions: List<String> = emptyList()
    )
}
