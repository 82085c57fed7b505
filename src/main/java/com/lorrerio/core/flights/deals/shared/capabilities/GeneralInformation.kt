/*
 * Groups descriptive text, a list of titled facts and a coordinate pair into one immutable value;
 * none of these classes checks its input.
 */
package com.lorrerio.core.flights.deals.shared.capabilities

class GeneralInformation(
    val content: Content,
    val facts: Facts,
    val location: Location
) {
    class Content(
        val title: String,
        val currency: String,
        val countryCode: String,
        val officialLanguage: String,
        val content: String,
        val countryName: String,
        val cityName: String,
    )

    class Fact(
        val title: String,
        val content: String,
    )

    class Facts(
        val facts: List<Fact>,
    )

    class Location(
        val latitude: Double,
        val longitude: Double,
    )
}
