/*
 * Keeps a most-recent-first list of picked flight places in a Settings store under one key,
 * encoded with kotlinx.serialization. add reads the list through getAll, edits it and writes it
 * back whole, and both methods call clear before rethrowing any failure.
 */
package com.lorrerio.v2.infrastructure.autocomplete.lastpickplace

import com.lorrerio.autocomplete.capabilities.LastPickedPlace
import com.lorrerio.autocomplete.infrastructure.FlightsLastPickedPlacesRepository
import com.russhwolf.settings.ExperimentalSettingsApi
import com.russhwolf.settings.Settings
import com.russhwolf.settings.serialization.decodeValueOrNull
import com.russhwolf.settings.serialization.encodeValue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer

class SharedPreferencesLastPickPlacesFlightsRepositoryLocalDataStore(
    private val settings: Settings,
    private val maxPlaces: Int = 5,
) : FlightsLastPickedPlacesRepository {

    private val serializer: KSerializer<LastPickedPlacesModel?> = serializer<LastPickedPlacesModel>().nullable

    /**
     * Has no replay or buffer, so emit in clear suspends until current subscribers take the value,
     * and returns at once when there are none.
     */
    private val updates = MutableSharedFlow<LastPickedPlace?>()

    // Unreadable stored data is wiped before the failure is rethrown.
    @OptIn(ExperimentalSettingsApi::class)
    override suspend fun getAll(): List<LastPickedPlace> = try {
        settings.decodeValueOrNull(serializer, KEY)?.toLastPickedPlaces() ?: emptyList()
    } catch (ex: Throwable) {
        clear()
        throw ex
    }

    // Puts the place first, drops duplicates and keeps at most maxPlaces entries.
    @OptIn(ExperimentalSettingsApi::class)
    override suspend fun add(place: LastPickedPlace) {
        try {
            val updatedData = getAll().toMutableList().apply {
                // distinct keeps the first copy, so a re-picked place moves to the front: [A, B,
                // C] plus B gives [B, A, B, C], then [B, A, C].
                add(0, place)
            }
            settings.encodeValue(serializer, KEY, updatedData.distinct().take(maxPlaces).toModel())
        } catch (ex: Throwable) {
            clear()
            throw ex
        }
    }

    suspend fun clear() {
        // Removes every entry in settings, not only KEY.
        settings.clear()
        updates.emit(null)
    }

    companion object {
        private const val KEY = "LastPickedPlaceFlights"
    }
}
