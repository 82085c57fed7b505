package com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities

import org.threeten.bp.LocalDate

/** The hotel search form as the user fills it in: where, when and which rooms. */
data class HotelForm(
    val id: String,
    val destination: Destination?,
    val checkInDate: LocalDate?,
    val checkOutDate: LocalDate?,
    val rooms: List<Room>,
) {
    data class Destination(val id: String, val name: String)

    /**
     * One age per child, so the list size is the number of children.
     */
    data class Room(val adults: Int, val childrenAges: List<Int>)
}
