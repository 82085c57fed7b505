package com.lorrerio.core.flights.form.query

import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider

/**
 * The details of an airport (name, city, country) the flight search form shows for an airport
 * code, looked up in the autocomplete service.
 */
class AirportDetailsProvider(private val autocompleteDataProvider: AutocompleteDataProvider) {

    /**
     * City and country may be missing from the autocomplete entry; code and name are always set.
     */
    data class AirportDetails(
        val code: String,
        val name: String,
        val cityName: String?,
        val countryName: String?,
        val countryCode: String?
    )

    /** Null when the service knows no airport with this code (or could not be asked). */
    suspend fun getAirportDetails(code: String): AirportDetails? =
        autocompleteDataProvider.findByCode(code, AutocompleteDataProvider.PlaceType.FLIGHTS)?.let {
            /**
             * Comes only from the FLIGHTS lookup above and is copied field by field.
             */
            AirportDetails(it.code, it.name, it.cityName, it.countryName, it.countryCode)
        }
}
