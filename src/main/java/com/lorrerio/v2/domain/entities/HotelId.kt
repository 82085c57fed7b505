package com.lorrerio.v2.domain.entities

/** A hotel's id in the offer and details services. */
data class HotelId(val value: String)
