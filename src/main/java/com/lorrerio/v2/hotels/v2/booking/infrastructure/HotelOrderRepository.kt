package com.lorrerio.v2.hotels.v2.booking.infrastructure

import com.lorrerio.infrastructure.EntityRepository
import com.lorrerio.v2.infrastructure.sharedprefs.SettingsEntityRepository
import com.russhwolf.settings.Settings
import kotlinx.serialization.Serializable

/** A hotel the user picked from an offer, waiting to be booked. */
@Serializable
data class HotelOrder(
    val id: String,
    val hotelFormId: String,
    val offerId: String,
    val hotelId: String,
)

/** Hotel orders by order id. */
interface HotelOrderRepository : EntityRepository<String, HotelOrder>

/**
 * Keeps orders in Settings through the generic settings repository with the generated HotelOrder
 * serializer, so every HotelOrder field must stay serializable.
 */
class SettingsHotelOrderRepository(settings: Settings) :
    SettingsEntityRepository<HotelOrder>(settings, HotelOrder.serializer()), HotelOrderRepository
