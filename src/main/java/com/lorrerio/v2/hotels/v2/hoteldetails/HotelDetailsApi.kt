package com.lorrerio.v2.hotels.v2.hoteldetails

import com.lorrerio.Result
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.hoteldetails.infrastructure.HotelDetailsResponse
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient

/**
 * The details of the hotel a details screen shows. The screen and its sections share one instance,
 * so the details are fetched once and every section reads the same copy.
 */
class HotelDetailsApi(private val infrastructure: HotelsInfrastructureClient, val hotelId: HotelId) {

    /**
     * Volatile, so a call resumed on another thread sees details cached by an earlier call.
     */
    @Volatile
    private var details: HotelDetailsResponse? = null

    suspend fun getHotelDetails(): Result<HotelDetailsResponse> = try {
        // Only a success is cached: a failed fetch leaves details null, so the next call tries
        // again.
        Result.Success(details ?: infrastructure.hotelDetailsProvider.getHotelDetails(hotelId.value).also { details = it })
    } catch (e: Exception) {
        Result.Error(e)
    }
}
