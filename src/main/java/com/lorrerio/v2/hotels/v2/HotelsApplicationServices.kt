package com.lorrerio.v2.hotels.v2

import com.lorrerio.v2.hotels.v2.booking.BookingApi
import com.lorrerio.v2.hotels.v2.hotelform.DefaultHotelFormApi
import com.lorrerio.v2.hotels.v2.hotelform.HotelFormApi
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient
import com.lorrerio.v2.hotels.v2.offer.DefaultOfferApi
import com.lorrerio.v2.hotels.v2.offer.OfferApi
import java.util.WeakHashMap

/**
 * The hotels application services over the app's hotels infrastructure. There is one set per
 * infrastructure client, so the hotels screens (results, filters, sorting) share the offers.
 */
class HotelsApplicationServices private constructor(client: HotelsInfrastructureClient) {
    /**
     * All three APIs share the one client passed in.
     */
    val hotelFormApi: HotelFormApi = DefaultHotelFormApi(client)
    val offerApi: OfferApi = DefaultOfferApi(client)
    val bookingApi: BookingApi = BookingApi(client)

    companion object {
        private val instances = WeakHashMap<HotelsInfrastructureClient, HotelsApplicationServices>()

        // Synchronized, so two threads asking for the same client get one instance, not two.
        @JvmStatic
        @Synchronized
        fun of(client: HotelsInfrastructureClient): HotelsApplicationServices =
            instances.getOrPut(client) { HotelsApplicationServices(client) }
    }
}
