package com.lorrerio.v2.fhpackage.hotels.details.api

import com.lorrerio.v2.domain.capabilities.TripAdvisorRatings
import com.lorrerio.v2.domain.entities.HotelDetails
import com.lorrerio.v2.domain.entities.HotelId

/** What the packages screens ask about a hotel of an offer. */
interface PackagesHotelsApi {
    /**
     * Callers read failures from the Result; the offers screen then shows nothing.
     */
    suspend fun getHotelDetails(hotelId: HotelId): Result<HotelDetails>

    suspend fun getTripAdvisorRating(hotelId: HotelId): Result<TripAdvisorRatings>
}
