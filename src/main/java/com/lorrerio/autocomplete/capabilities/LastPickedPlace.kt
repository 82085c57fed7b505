package com.lorrerio.autocomplete.capabilities

/** A place the user picked in the autocomplete, remembered to be offered first next time. */
data class LastPickedPlace(
    val code: String,
    val name: String,
    val type: String,
    val cityName: String? = null,
    val countryName: String? = null,
    val countryCode: String? = null,
)
