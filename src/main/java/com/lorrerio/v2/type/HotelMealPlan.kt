package com.lorrerio.v2.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum `HotelMealPlan`: the meal plan of a hotel offer. A value this build does not know is read as UNKNOWN__.
 */
enum class HotelMealPlan(
  val rawValue: String,
) {
  ROOM_ONLY("ROOM_ONLY"),
  BREAKFAST("BREAKFAST"),
  HALF_BOARD("HALF_BOARD"),
  FULL_BOARD("FULL_BOARD"),
  ALL_INCLUSIVE("ALL_INCLUSIVE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HotelMealPlan", listOf("ROOM_ONLY", "BREAKFAST", "HALF_BOARD", "FULL_BOARD", "ALL_INCLUSIVE"))

    /**
     * An unmatched string yields UNKNOWN__, so a meal plan added on the server does not make this
     * lookup throw.
     */
    fun safeValueOf(rawValue: String): HotelMealPlan = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
