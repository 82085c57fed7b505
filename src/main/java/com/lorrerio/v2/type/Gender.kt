package com.lorrerio.v2.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum `Gender`: a traveller's gender as the booking forms ask for it. A value this build does not know is read as UNKNOWN__.
 */
enum class Gender(
  val rawValue: String,
) {
  MALE("MALE"),
  FEMALE("FEMALE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Gender", listOf("MALE", "FEMALE"))

    /**
     * A string that matches no constant, such as a lowercase "male", gives UNKNOWN__ instead of an
     * exception.
     */
    fun safeValueOf(rawValue: String): Gender = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
