/*
 * Holds an airport destination with optional city, coordinates and country data, and compares and
 * hashes instances by all seven constructor values so they can serve as set members or map keys.
 */
package com.lorrerio.core.flights.deals.shared.capabilities

class Destination(
    val airportCode: String,
    val cityName: String? = null,
    val cityLatitude: Double? = null,
    val cityLongitude: Double? = null,
    private val countryName: String? = null,
    val cityCode: String? = null,
    val countryCode: String? = null
) {
    init {
        // Only the airport code is required; an empty string throws IllegalArgumentException at
        // construction, while every other field may stay null.
        require(airportCode.isNotEmpty()) { "Code can't be empty" }
    }

    override fun toString(): String {
        return "Destination(airportCode=$airportCode, cityName=$cityName, cityLatitude=$cityLatitude, cityLongitude=$cityLongitude, countryName=$countryName, cityCode=$cityCode, countryCode=$countryCode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Destination) return false

        // Every field must match, including the private countryName, so two objects with the same
        // airport but different city data are unequal.
        if (airportCode != other.airportCode) return false
        if (cityName != other.cityName) return false
        if (cityLatitude != other.cityLatitude) return false
        if (cityLongitude != other.cityLongitude) return false
        if (countryName != other.countryName) return false
        if (cityCode != other.cityCode) return false
        if (countryCode != other.countryCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields equals compares, with each null counting as 0, so equal objects
        // always produce equal hashes.
        var result = airportCode.hashCode()
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (cityLatitude?.hashCode() ?: 0)
        result = 31 * result + (cityLongitude?.hashCode() ?: 0)
        result = 31 * result + (countryName?.hashCode() ?: 0)
        result = 31 * result + (cityCode?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        return result
    }
}
