package com.lorrerio.v2.fhpackage.hotels.capabilities

import com.lorrerio.v2.domain.entities.HotelId
import kotlinx.datetime.LocalDate

/** One hotel offer of a packages search: the stay and the price of flight and hotel together for all travelers. */
data class PackagesItem(
    val hotelId: HotelId,
    val name: String,
    val city: String,
    val stars: Int,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val nights: Int,
    val price: String,
    val currency: String,
)
