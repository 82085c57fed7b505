/*
 * Creates a hotel order with a fresh random UUID as its id and stores it in the infrastructure's
 * hotelOrderRepository under that id. The order is returned inside Result.Success. Any exception
 * from building or saving comes back as Result.Error instead of being thrown.
 */
package com.lorrerio.v2.hotels.v2.booking

import com.lorrerio.Result
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.booking.infrastructure.HotelOrder
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferId
import java.util.UUID

/** Hotel bookings: a hotel picked from an offer becomes an order that the details and booking read. */
class BookingApi(private val infrastructure: HotelsInfrastructureClient) {

    fun createOrder(hotelFormId: HotelFormId, offerId: OfferId, hotelId: HotelId): Result<HotelOrder> = try {
        val order = HotelOrder(UUID.randomUUID().toString(), hotelFormId, offerId.value, hotelId.value)
        // Success is returned only after save comes back without throwing.
        infrastructure.hotelOrderRepository.save(order.id, order)
        Result.Success(order)
    } catch (e: Exception) {
        Result.Error(e)
    }
}
