package com.lorrerio.v2.hotels.v2.tripadvisorratings

import com.lorrerio.Result
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient
import com.lorrerio.v2.hotels.v2.tripadvisorratings.infrastructure.TripAdvisorRatingsResponse

/** The guest ratings of the hotel a details screen shows, fetched once for the screen and its sections. */
class TripAdvisorRatingsApi(private val infrastructure: HotelsInfrastructureClient, val hotelId: HotelId) {

    @Volatile
    private var ratings: TripAdvisorRatingsResponse? = null

    suspend fun getRatings(): Result<TripAdvisorRatingsResponse> = try {
        // Only a success is kept; a failed fetch is tried again on the next call. A kept result is
        // never refreshed for this instance.
        Result.Success(ratings ?: infrastructure.tripAdvisorRatingsProvider.getRatings(hotelId.value).also { ratings = it })
    } catch (e: Exception) {
        Result.Error(e)
    }
}
