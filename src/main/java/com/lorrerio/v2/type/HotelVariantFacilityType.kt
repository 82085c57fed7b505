package com.lorrerio.v2.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum `HotelVariantFacilityType`: what the options of a hotel's variants are grouped
 * by (the variant filters). A value this build does not know is read as UNKNOWN__.
 */
enum class HotelVariantFacilityType(
  val rawValue: String,
) {
  MEAL_PLAN("MEAL_PLAN"),
  PAYMENT_TYPE("PAYMENT_TYPE"),
  FREE_CANCELLATION("FREE_CANCELLATION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HotelVariantFacilityType", listOf("MEAL_PLAN", "PAYMENT_TYPE", "FREE_CANCELLATION"))

    /**
     * Unmatched strings yield UNKNOWN__, so a new grouping key from the server is read as
     * UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): HotelVariantFacilityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
