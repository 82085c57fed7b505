package com.lorrerio.v2.type

import com.apollographql.apollo3.api.Optional

/** A hotel search within radius kilometres of a point, otherwise as the region search. */
data class HotelRadiusSearchRequestInput(
  val latitude: Double,
  val longitude: Double,
  val radius: Double,
  val checkInDate: String,
  val checkOutDate: String,
  val rooms: List<HotelRoomInput>,
  val currency: String,
  val memberPrices: Boolean,
  val pageNumber: Int,
  val pageSize: Int,
  val sorting: Optional<String?> = Optional.Absent,
  val filters: Optional<List<HotelFilterInput>?> = Optional.Absent,
)
