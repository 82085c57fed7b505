package com.lorrerio.autocomplete.infrastructure

import com.lorrerio.autocomplete.capabilities.LastPickedPlace

/** The places last picked in the hotel searches' autocomplete, the latest first. */
interface HotelsLastPickedPlacesRepository {
    suspend fun getAll(): List<LastPickedPlace>

    /**
     * Kept apart from the flight searches' places, which have their own repository.
     */
    suspend fun add(place: LastPickedPlace)
}
