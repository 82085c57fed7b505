package com.lorrerio.v2.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum `PayerType`: who the bookings of the account are billed to: a private person or a company. A value this build does not know is read as UNKNOWN__.
 */
enum class PayerType(
  val rawValue: String,
) {
  PERSON("PERSON"),
  COMPANY("COMPANY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PayerType", listOf("PERSON", "COMPANY"))

    /**
     * Any string other than PERSON or COMPANY, including case variants, maps to UNKNOWN__ without
     * throwing.
     */
    fun safeValueOf(rawValue: String): PayerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
