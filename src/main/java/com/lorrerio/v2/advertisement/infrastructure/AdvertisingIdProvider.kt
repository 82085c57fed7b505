package com.lorrerio.v2.advertisement.infrastructure

import android.content.Context
import com.lorrerio.v2.services.crashlogger.CrashLogger
import java.util.UUID

/**
 * Stand-in for the Play services advertising-id client, which can't be had here: instead of the
 * device's advertising id it hands out an id made for this installation on first use and kept in
 * the app's private preferences. A failure to read or keep it is reported and yields no id.
 */
open class AdvertisingIdProvider(
    private val context: Context,
    private val crashLogger: CrashLogger,
) {
    /**
     * Synchronized so that two calls on first use can't each make and store a different id.
     */
    @Synchronized
    open fun advertisingId(): String? = try {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        preferences.getString(KEY_ID, null) ?: UUID.randomUUID().toString().also {
            // apply() writes in the background, so the new id is returned before it is stored.
            preferences.edit().putString(KEY_ID, it).apply()
        }
    } catch (e: Exception) {
        crashLogger.logException(e)
        // Null rather than a new unsaved id, so a failure never yields an id that differs between
        // calls.
        null
    }

    private companion object {
        const val PREFERENCES_NAME = "com.lorrerio.v2.advertisement.ADVERTISING_ID"
        const val KEY_ID = "advertising_id"
    }
}
