/*
 * Maps the destinationDetails of two GraphQL queries, run through the client the provider
 * currently gives, into GeneralInformation and Weather. Missing text fields become empty strings,
 * while incomplete facts and months are dropped rather than filled in. No exception is caught
 * here.
 */
package com.lorrerio.core.flights.deals.infrastructure

import com.lorrerio.core.flights.deals.shared.capabilities.GeneralInformation
import com.lorrerio.core.flights.deals.shared.capabilities.Weather
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.flights.deals.GeneralInformationQuery
import com.lorrerio.v2.flights.deals.WeatherInformationQuery

/**
 * What a deal's details screen tells about the destination: general information and the weather
 * by month, from the GraphQL GeneralInformation and WeatherInformation queries. Null when the
 * backend has nothing for the code; a failed call throws.
 */
class DestinationDetailsProvider(private val apolloClientProvider: ApolloClientProvider) {

    /**
     * Null is also returned when the details exist but lack a latitude or a longitude, because the
     * location cannot be built without both.
     */
    suspend fun getGeneralInformation(code: String): GeneralInformation? {
        val details = apolloClientProvider.get().query(GeneralInformationQuery(code)).execute()
            .data?.destinationDetails ?: return null
        val latitude = details.latitude ?: return null
        val longitude = details.longitude ?: return null
        // Every text field falls back to an empty string, so the screen always gets non-null
        // values.
        return GeneralInformation(
            content = GeneralInformation.Content(
                title = details.title.orEmpty(),
                currency = details.currency.orEmpty(),
                countryCode = details.countryCode.orEmpty(),
                officialLanguage = details.officialLanguage.orEmpty(),
                content = details.content.orEmpty(),
                countryName = details.countryName.orEmpty(),
                cityName = details.cityName.orEmpty()
            ),
            facts = GeneralInformation.Facts(
                details.facts.orEmpty().mapNotNull { fact ->
                    val fields = fact?.fragments?.factFields ?: return@mapNotNull null
                    // A fact with no fragment or no title is dropped, and a missing content
                    // becomes empty; for example, three facts with one untitled give two.
                    GeneralInformation.Fact(fields.title ?: return@mapNotNull null, fields.content.orEmpty())
                }
            ),
            location = GeneralInformation.Location(latitude, longitude)
        )
    }

    /** Months without all three values are left out. */
    suspend fun getWeather(code: String): Weather? {
        // Unlike the general information, no location is required here; only missing details give
        // null.
        val details = apolloClientProvider.get().query(WeatherInformationQuery(code)).execute()
            .data?.destinationDetails ?: return null
        return Weather(
            cityName = details.cityName.orEmpty(),
            monthlyWeathers = details.monthlyWeather.orEmpty().mapNotNull { month ->
                val fields = month?.fragments?.monthWeatherFields ?: return@mapNotNull null
                // first is the air temperature, second the water temperature and third the rainy
                // days.
                Weather.MonthlyWeather(
                    monthName = fields.monthName ?: return@mapNotNull null,
                    first = fields.airTemperature ?: return@mapNotNull null,
                    second = fields.waterTemperature ?: return@mapNotNull null,
                    third = fields.rainyDays ?: return@mapNotNull null
                )
            }
        )
    }
}
