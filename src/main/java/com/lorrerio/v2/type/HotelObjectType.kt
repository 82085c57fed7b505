package com.lorrerio.v2.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum `HotelObjectType`: the kind of accommodation. A value this build does not know is read as UNKNOWN__.
 */
enum class HotelObjectType(
  val rawValue: String,
) {
  HOTEL("HOTEL"),
  HOSTEL("HOSTEL"),
  APARTMENT("APARTMENT"),
  GUEST_HOUSE("GUEST_HOUSE"),
  RESORT("RESORT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the schema values in declaration order. UNKNOWN__ is left out because it is not a
     * schema value.
     */
    val type: EnumType = EnumType("HotelObjectType", listOf("HOTEL", "HOSTEL", "APARTMENT", "GUEST_HOUSE", "RESORT"))

    fun safeValueOf(rawValue: String): HotelObjectType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
