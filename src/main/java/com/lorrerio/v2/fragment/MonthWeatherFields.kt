package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Fragment

/** The weather of a destination in one month: air and water temperature (°C), rainy days. */
data class MonthWeatherFields(
  val monthName: String?,
  val airTemperature: Double?,
  val waterTemperature: Double?,
  val rainyDays: Double?,
) : Fragment.Data {
  companion object {
    /**
     * Queries that spread MonthWeatherFields must append this text to their own document.
     */
    const val FRAGMENT_DOCUMENT: String =
        "fragment MonthWeatherFields on MonthWeather { monthName airTemperature waterTemperature rainyDays }"
  }
}
