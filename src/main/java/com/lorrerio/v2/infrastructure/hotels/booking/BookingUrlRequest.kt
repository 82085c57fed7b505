package com.lorrerio.v2.infrastructure.hotels.booking

/** The hotel offer (and room variant) whose booking page is asked for. */
data class BookingUrlRequest(
    val offerId: String,
    val hotelId: String,
    val variantId: String
)
