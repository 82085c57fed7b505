package com.lorrerio.v2.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum `HotelPaymentType`: how a hotel stay is paid. A value this build does not know is read as UNKNOWN__.
 */
enum class HotelPaymentType(
  val rawValue: String,
) {
  ONLINE("ONLINE"),
  AT_HOTEL("AT_HOTEL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HotelPaymentType", listOf("ONLINE", "AT_HOTEL"))

    /**
     * Any string other than ONLINE or AT_HOTEL, including the literal UNKNOWN__, maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HotelPaymentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
