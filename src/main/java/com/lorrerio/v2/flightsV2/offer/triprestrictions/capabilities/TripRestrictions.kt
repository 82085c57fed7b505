package com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities

import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider

/** The entry restrictions of the countries a trip reaches, segment by segment. */
data class TripRestrictions(
    val variant: TripRestrictionsVariant,
    val segments: List<TripRestrictionsSegment>
) {
    /**
     * One country of the trip and the titles of what it restricts; with the [TripRestrictionsVariant.Full] variant
     * also all its [requirements] (null when it has none).
     */
    data class TripRestrictionsSegment(
        val countryCode: String,
        val restrictions: List<String> = emptyList(),
        val requirements: TravelRequirementsProvider.TravelRequirements? = null
    )
}
