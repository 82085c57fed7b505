package com.lorrerio.infrastructure

import android.content.SharedPreferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Blocking [GenericRepository] that keeps its value as JSON under [key] in the given
 * SharedPreferences. A stored value that no longer reads is removed and read as absent.
 */
class SharedPreferencesGenericRepository<T : Any> @JvmOverloads constructor(
    private val preferences: SharedPreferences,
    private val key: String,
    private val serializer: KSerializer<T>,
    private val json: Json = Json { ignoreUnknownKeys = true },
) : GenericRepository<T> {

    // Decodes from preferences on every call; nothing is cached.
    override fun get(): T? {
        val stored = preferences.getString(key, null) ?: return null
        return try {
            json.decodeFromString(serializer, stored)
        } catch (e: Exception) {
            // An unreadable value is removed, so it fails to decode only once.
            clear()
            null
        }
    }

    override fun save(entity: T) {
        // apply() writes to disk in the background, while the preferences' in-memory copy is
        // updated at once, so a following get sees the new value.
        preferences.edit().putString(key, json.encodeToString(serializer, entity)).apply()
    }

    override fun clear() {
        preferences.edit().remove(key).apply()
    }
}
