package com.lorrerio.v2.type

/** One room of a hotel search: its adults and the ages of its children. */
data class HotelRoomInput(
  val adults: Int,
  val childrenAges: List<Int>,
)
