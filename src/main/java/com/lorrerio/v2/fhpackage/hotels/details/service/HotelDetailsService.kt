/*
 * Declares the lookup of a hotel's details, with failure returned in the Result.
 */
package com.lorrerio.v2.fhpackage.hotels.details.service

import com.lorrerio.v2.domain.entities.HotelDetails
import com.lorrerio.v2.domain.entities.HotelId

interface HotelDetailsService {
    suspend fun getHotelDetails(hotelId: HotelId): Result<HotelDetails>
}
