package com.lorrerio.v2.type

/** The variants asked for one hotel: the stay (ISO dates), its rooms, the currency and member prices. */
data class HotelVariantInput(
  val hotelCode: String,
  val checkInDate: String,
  val checkOutDate: String,
  val rooms: List<HotelRoomInput>,
  val currency: String,
  val memberPrices: Boolean,
)
