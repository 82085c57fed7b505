package com.lorrerio.v2.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum `BookingType`: the kind of one reservation inside a booked package. A value this build does not know is read as UNKNOWN__.
 */
enum class BookingType(
  val rawValue: String,
) {
  FLIGHT("FLIGHT"),
  HOTEL("HOTEL"),
  INSURANCE("INSURANCE"),
  ANCILLARY_PRODUCT("ANCILLARY_PRODUCT"),
  SERVICE("SERVICE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * This list must hold the same values as the constants above, except UNKNOWN__, which is not a
     * schema value.
     */
    val type: EnumType = EnumType("BookingType", listOf("FLIGHT", "HOTEL", "INSURANCE", "ANCILLARY_PRODUCT", "SERVICE"))

    fun safeValueOf(rawValue: String): BookingType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
