package com.lorrerio.v2.type

/** The options chosen in one filter group of a hotel search (for a range group: min and max). */
data class HotelFilterInput(
  val groupingKey: String,
  val values: List<String>,
)
