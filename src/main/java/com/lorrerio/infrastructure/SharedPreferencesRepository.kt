package com.lorrerio.infrastructure

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * [GenericRepositoryKotlin] that keeps its value as JSON under [key] in the given
 * SharedPreferences, so it survives a restart. A stored value that no longer reads (e.g. after a
 * model change) is removed and read as absent.
 */
class SharedPreferencesRepository<T : Any>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val serializer: KSerializer<T>,
    private val json: Json = Json { ignoreUnknownKeys = true },
) : GenericRepositoryKotlin<T> {

    // Read once at construction. Writes to this key from elsewhere, such as another instance,
    // never reach observe().
    private val updates = MutableStateFlow(read())

    private fun read(): T? {
        val stored = preferences.getString(key, null) ?: return null
        return try {
            json.decodeFromString(serializer, stored)
        } catch (e: Exception) {
            // The unreadable value is removed, so later reads see it as absent.
            preferences.edit().remove(key).apply()
            null
        }
    }

    // Rereads the preferences on every call, so it can differ from what observe() last emitted.
    override suspend fun get(): T? = read()

    override suspend fun save(entity: T) {
        preferences.edit().putString(key, json.encodeToString(serializer, entity)).apply()
        // Emitted after the write is queued, so observers see the value that get() will return.
        updates.value = entity
    }

    override suspend fun clear() {
        preferences.edit().remove(key).apply()
        updates.value = null
    }

    override fun observe(): Flow<T?> = updates
}
