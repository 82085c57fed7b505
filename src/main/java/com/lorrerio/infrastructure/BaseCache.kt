package com.lorrerio.infrastructure

/**
 * A cache that can be emptied, e.g. when the market (and with it the currency) changes.
 */
interface BaseCache {
    suspend fun clear()
}
