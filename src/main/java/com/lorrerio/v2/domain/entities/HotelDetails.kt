package com.lorrerio.v2.domain.entities

/** What the details service says about a hotel. */
data class HotelDetails(
    val id: HotelId,
    val name: String,
    val city: String,
    val stars: Int,
    val address: String,
    val description: String,
    val facilities: List<String>,
)
