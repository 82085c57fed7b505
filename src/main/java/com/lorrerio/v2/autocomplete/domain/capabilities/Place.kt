package com.lorrerio.v2.autocomplete.domain.capabilities

/** A place the autocomplete offers: an airport, a city (several airports), a country... */
data class Place(
    val code: String,
    val name: String,
    val type: Type,
    val cityName: String? = null,
    val countryName: String? = null,
    val countryCode: String? = null,
) {
    enum class Type {
        AIRPORT,
        MULTIPORT,
        CITY,
        COUNTRY,
        REGION,
        HOTEL,
        OTHER;

        /**
         * Matching ignores case, so "Airport" and "AIRPORT" both give AIRPORT. Renaming a constant
         * changes which service names map to it.
         */
        companion object {
            /** The type of the autocomplete service's name for it ("airport", "city"...); OTHER when unknown. */
            fun of(value: String): Type = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: OTHER
        }
    }
}
