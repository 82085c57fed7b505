package com.lorrerio.v2.services.pushnotification

import android.content.Context

/**
 * Keeps the push token the messaging service last handed to the app, across restarts.
 */
class PushTokenRepository(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The stored token, or null when none was received yet. */
    fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    fun saveToken(token: String) {
        // apply writes to disk in the background, while getToken sees the new value at once.
        preferences.edit().putString(KEY_TOKEN, token).apply()
    }

    fun clear() {
        // Removes only the token; other keys in the same file stay.
        preferences.edit().remove(KEY_TOKEN).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "push_notifications"
        const val KEY_TOKEN = "push_token"
    }
}
