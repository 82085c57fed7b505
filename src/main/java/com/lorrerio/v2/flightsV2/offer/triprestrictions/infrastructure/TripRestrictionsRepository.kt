/*
 * Declares the lookup of entry restrictions for a trip's country segments, at summary or full
 * detail, with the answer wrapped in a Result.
 */
package com.lorrerio.v2.flightsV2.offer.triprestrictions.infrastructure

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictions
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictionsVariant

interface TripRestrictionsRepository {
    suspend fun findTripRestrictions(
        variant: TripRestrictionsVariant,
        segments: List<TripRestrictions.TripRestrictionsSegment>
    ): Result<TripRestrictions>
}
