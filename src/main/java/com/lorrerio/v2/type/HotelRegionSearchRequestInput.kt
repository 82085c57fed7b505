package com.lorrerio.v2.type

import com.apollographql.apollo3.api.Optional

/** A hotel search in a region for a stay (ISO dates), its rooms, one page, sorting and filters. */
data class HotelRegionSearchRequestInput(
  val regionId: String,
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
