package com.lorrerio.v2.infrastructure

import com.lorrerio.infrastructure.BaseCache

/**
 * The app's caches of backend data, emptied together (e.g. after the market changed, when what
 * they hold no longer applies).
 */
class CacheRepositories(private val caches: List<BaseCache>) {
    /**
     * Clears in list order; a cache that throws stops the rest from being cleared.
     */
    suspend fun clearAll() {
        caches.forEach { it.clear() }
    }
}
