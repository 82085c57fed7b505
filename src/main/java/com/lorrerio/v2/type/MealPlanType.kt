package com.lorrerio.v2.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum `MealPlanType`: the meal plan of a booked hotel room. A value this build does not know is read as UNKNOWN__.
 */
enum class MealPlanType(
  val rawValue: String,
) {
  BREAKFAST("BREAKFAST"),
  LUNCH("LUNCH"),
  DINNER("DINNER"),
  HALF_BOARD("HALF_BOARD"),
  FULL_BOARD("FULL_BOARD"),
  ALL_INCLUSIVE("ALL_INCLUSIVE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("MealPlanType", listOf("BREAKFAST", "LUNCH", "DINNER", "HALF_BOARD", "FULL_BOARD", "ALL_INCLUSIVE"))

    /**
     * Exact match on rawValue. Unmatched strings, including case variants such as "Breakfast",
     * become UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): MealPlanType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
