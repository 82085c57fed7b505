package com.lorrerio.v2.thirdparties.flights

import android.content.Context
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * Counts how often the user has searched or picked each airport (by IATA code), in the app's
 * private preferences, so that the most used airports can be offered first.
 */
open class PreferencesAirportsUsageRepository(
    context: Context,
    private val crashLogger: CrashLogger,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Synchronized
    open fun recordUsage(airportCode: String) {
        // " waw " and "WAW" count as one airport. A blank code records nothing.
        val code = airportCode.trim().uppercase()
        if (code.isEmpty()) return
        try {
            // @Synchronized keeps read-plus-one-write whole, so concurrent calls lose no counts.
            // apply() updates the in-memory values at once, so the next read sees the new count.
            preferences.edit().putInt(code, usageCount(code) + 1).apply()
        } catch (e: Exception) {
            crashLogger.logException(e)
        }
    }

    /**
     * A failing read, such as a non-int value under the code, logs and gives 0.
     */
    open fun usageCount(airportCode: String): Int = try {
        preferences.getInt(airportCode.trim().uppercase(), 0)
    } catch (e: Exception) {
        crashLogger.logException(e)
        0
    }

    /** Airport codes, most used first (ties by code); at most [limit] of them. */
    open fun mostUsed(limit: Int): List<String> =
        preferences.all.mapNotNull { (code, count) -> (count as? Int)?.let { code to it } }
            .sortedWith(compareByDescending<Pair<String, Int>> { it.second }.thenBy { it.first })
            .take(limit)
            .map { it.first }

    private companion object {
        const val PREFERENCES_NAME = "com.lorrerio.v2.thirdparties.flights.AIRPORTS_USAGE"
    }
}
