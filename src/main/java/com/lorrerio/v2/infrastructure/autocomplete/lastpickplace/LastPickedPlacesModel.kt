/*
 * Converts the last picked places to and from their serializable form, field for field in both
 * directions and keeping the list order.
 */
package com.lorrerio.v2.infrastructure.autocomplete.lastpickplace

import com.lorrerio.autocomplete.capabilities.LastPickedPlace
import kotlinx.serialization.Serializable

/** How the last picked places are stored in the settings: the list, the latest first. */
@Serializable
internal data class LastPickedPlacesModel(val places: List<Place>) {
    /**
     * The optional location fields default to null, so stored entries without them still decode.
     */
    @Serializable
    data class Place(
        val code: String,
        val name: String,
        val type: String,
        val cityName: String? = null,
        val countryName: String? = null,
        val countryCode: String? = null,
    )

    fun toLastPickedPlaces(): List<LastPickedPlace> =
        places.map { LastPickedPlace(it.code, it.name, it.type, it.cityName, it.countryName, it.countryCode) }
}

internal fun List<LastPickedPlace>.toModel(): LastPickedPlacesModel =
    LastPickedPlacesModel(map { LastPickedPlacesModel.Place(it.code, it.name, it.type, it.cityName, it.countryName, it.countryCode) })
