package com.lorrerio.v2.hotels.v2.offer.domain.capabilities

import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId

/** A hotel offer prepared for a confirmed hotel form. */
data class Offer(val id: OfferId, val hotelFormId: HotelFormId)
