/*
 * Serves package hotel details and TripAdvisor ratings through PackagesHotelsApi, running each
 * call on the injected dispatcher; details go via HotelDetailsService, ratings straight to the
 * repository.
 */
package com.lorrerio.v2.fhpackage.hotels.details.api

import com.lorrerio.v2.domain.capabilities.TripAdvisorRatings
import com.lorrerio.v2.domain.entities.HotelDetails
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.fhpackage.hotels.details.infrastructure.TripAdvisorRatingsRepository
import com.lorrerio.v2.fhpackage.hotels.details.service.HotelDetailsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DefaultPackagesHotelsApi(
    private val dispatcher: CoroutineDispatcher,
    private val hotelDetailsService: com.lorrerio.v2.fhpackage.hotels.details.service.HotelDetailsService,
    private val tripAdvisorRatingsRepository: TripAdvisorRatingsRepository
) : PackagesHotelsApi {

    /**
     * Returns the service's Result unchanged, so repository failures arrive already wrapped as a
     * failure Result.
     */
    override suspend fun getHotelDetails(hotelId: HotelId): Result<HotelDetails> =
        withContext(dispatcher) {
            hotelDetailsService.getHotelDetails(hotelId)
        }

    /**
     * With no runCatching here, a repository exception propagates to the caller rather than
     * becoming a failure Result.
     */
    override suspend fun getTripAdvisorRating(hotelId: HotelId): Result<TripAdvisorRatings> =
        withContext(dispatcher) {
            tripAdvisorRatingsRepository.getTripAdvisorRatings(hotelId)
        }
}
