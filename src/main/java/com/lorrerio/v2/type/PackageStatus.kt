package com.lorrerio.v2.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum `PackageStatus`: the status of a booked package. A value this build does not know is read as UNKNOWN__.
 */
enum class PackageStatus(
  val rawValue: String,
) {
  NEW("NEW"),
  CONFIRMED("CONFIRMED"),
  PAID("PAID"),
  WAITING_FOR_PAYMENT("WAITING_FOR_PAYMENT"),
  WAITING_FOR_CANCELLATION("WAITING_FOR_CANCELLATION"),
  CANCELLED("CANCELLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PackageStatus", listOf("NEW", "CONFIRMED", "PAID", "WAITING_FOR_PAYMENT", "WAITING_FOR_CANCELLATION", "CANCELLED"))

    /**
     * A status the server adds later is read as UNKNOWN__, so any handling of statuses must also
     * cover UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PackageStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
