package com.lorrerio.v2.utils.log

import android.util.Log

/**
 * App log. Messages and errors go to logcat; keys and breadcrumbs are the context that a crash
 * report vendor would attach to the next report. That vendor is out of reach here, so they are kept
 * in memory (the latest value per key, the last breadcrumbs) and written to logcat.
 */
object L {
    /**
     * Every line goes to logcat under this one tag.
     */
    private const val TAG = "Lorrerio"
    /**
     * Cap on kept breadcrumbs: the 101st entry drops the oldest one.
     */
    private const val MAX_BREADCRUMBS = 100

    /**
     * Insertion-ordered: setting an existing key replaces its value but keeps its place. Null
     * values are stored as given.
     */
    private val keys = LinkedHashMap<String, String?>()
    private val breadcrumbs = ArrayDeque<String>()

    /** Logs the parts of a message, joined, under the caller's class name. */
    @JvmStatic
    fun log(caller: Any, vararg parts: Any?) {
        // Parts are joined with no separator; a null part prints as "null".
        Log.d(TAG, caller.javaClass.simpleName + ": " + parts.joinToString(""))
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    /**
     * Synchronized with the other key and breadcrumb calls, so writers on any thread share one
     * consistent state.
     */
    @JvmStatic
    @Synchronized
    fun setKey(key: String, value: String?) {
        keys[key] = value
        Log.d(TAG, "key $key=$value")
    }

    @JvmStatic
    @Synchronized
    fun breadcrumb(type: BreadCrumb, message: String?) {
        val entry = "$type: $message"
        // Drops before adding, so the deque never holds more than MAX_BREADCRUMBS.
        if (breadcrumbs.size == MAX_BREADCRUMBS) breadcrumbs.removeFirst()
        breadcrumbs.addLast(entry)
        Log.d(TAG, "breadcrumb $entry")
    }

    /**
     * Returns a copy, so callers can read it while logging goes on.
     */
    @JvmStatic
    @Synchronized
    fun keys(): Map<String, String?> = LinkedHashMap(keys)

    @JvmStatic
    @Synchronized
    fun breadcrumbs(): List<String> = breadcrumbs.toList()
}
