package com.lorrerio.v2.services.analytic.tagscollector

import android.content.Context

/**
 * Keeps the analytics tags (name to value) in the app's private preferences, so that they survive
 * restarts.
 */
open class TagStateRepository(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Only string values are read back. Entries of any other type are skipped.
     */
    open fun load(): Map<String, String> =
        preferences.all.mapNotNull { (key, value) -> (value as? String)?.let { key to it } }.toMap()

    open fun save(name: String, value: String) {
        // apply writes to disk in the background. Reads through these preferences see the value at
        // once.
        preferences.edit().putString(name, value).apply()
    }

    open fun remove(name: String) {
        preferences.edit().remove(name).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "com.lorrerio.v2.services.analytic.tagscollector.TAGS"
    }
}
