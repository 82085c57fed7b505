package com.lorrerio.v2.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum `PackageType`: the kind of a booked package. A value this build does not know is read as UNKNOWN__.
 */
enum class PackageType(
  val rawValue: String,
) {
  FLIGHT("FLIGHT"),
  HOTEL("HOTEL"),
  INSURANCE("INSURANCE"),
  PACKAGE("PACKAGE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PackageType", listOf("FLIGHT", "HOTEL", "INSURANCE", "PACKAGE"))

    /**
     * An unmatched string gives UNKNOWN__. Constant names and rawValues are identical here, but
     * the lookup uses rawValue.
     */
    fun safeValueOf(rawValue: String): PackageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
