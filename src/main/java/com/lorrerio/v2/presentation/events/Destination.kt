/*
 * Describes where to navigate: a Geoposition with coordinates, code and type, or a ByCode carrying
 * only the code and type.
 */
package com.lorrerio.v2.presentation.events

sealed class Destination {
    data class Geoposition(
        val latitude: Double,
        val longitude: Double,
        val code: String,
        val type: GeopositionType,
    ) : Destination() {
        /**
         * Shortens the latitude and longitude labels to lat and long.
         */
        override fun toString(): String {
            return "Geoposition(lat=$latitude, long=$longitude, code=$code, type=$type)"
        }
    }

    data class ByCode(val code: String, val type: GeopositionType) : Destination()
}
