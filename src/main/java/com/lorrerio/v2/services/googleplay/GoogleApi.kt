package com.lorrerio.v2.services.googleplay

import android.content.Context

/**
 * Stand-in for the Google Play services client: Play services can't be had here, so this
 * reports them as unavailable and records each availability check it is asked for.
 */
class GoogleApi(private val context: Context) {
    /**
     * One entry per call, in call order, so repeated checks appear repeatedly.
     */
    private val checks = mutableListOf<String>()

    /** Whether Google Play services can be used on this device; always false in this build. */
    fun isGooglePlayServicesAvailable(): Boolean {
        checks.add(context.packageName)
        // Callers must take the path that works without Play services.
        return false
    }

    /** The availability checks made so far (the package they were made for). */
    fun recordedChecks(): List<String> = checks.toList()
}
