/*
 * Holds a city's per-month entries, each giving a month name and three numeric values named first,
 * second and third.
 */
package com.lorrerio.core.flights.deals.shared.capabilities

class Weather(
    val cityName: String,
    val monthlyWeathers: List<MonthlyWeather>,
) {
    class MonthlyWeather(
        val monthName: String,
        val first: Double,
        val second: Double,
        val third: Double,
    )
}
