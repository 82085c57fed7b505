/*
 * Fetches hotel details from the repository on the injected dispatcher and reports the outcome as
 * a Result instead of throwing.
 */
package com.lorrerio.v2.fhpackage.hotels.details.service

import com.lorrerio.v2.domain.entities.HotelDetails
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.fhpackage.hotels.details.infrastructure.HotelDetailsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DefaultHotelDetailsService(
    private val dispatcher: CoroutineDispatcher,
    private val hotelDetailsRepository: HotelDetailsRepository,
) : HotelDetailsService {

    override suspend fun getHotelDetails(hotelId: HotelId): Result<HotelDetails> = withContext(
        dispatcher
    ) {
        // A thrown exception becomes Result.failure; otherwise the repository's value is wrapped
        // in Result.success.
        runCatching { hotelDetailsRepository.getHotelDetails(hotelId) }
    }
}
