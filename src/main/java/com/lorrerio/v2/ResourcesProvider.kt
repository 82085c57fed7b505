package com.lorrerio.v2

import android.content.res.Resources

/**
 * Gives the app's current Resources; read on each use, so texts follow a language change.
 */
fun interface ResourcesProvider {
    /**
     * Call this on each use: a Resources kept from an earlier call misses a language change.
     */
    fun getResources(): Resources
}
