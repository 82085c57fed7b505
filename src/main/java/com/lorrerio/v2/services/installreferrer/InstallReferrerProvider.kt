package com.lorrerio.v2.services.installreferrer

import android.content.Context
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import kotlinx.coroutines.withContext

/**
 * Stand-in for the Play install-referrer client, which can't be had here: there is no store to
 * ask, so the referrer is always unknown (null). Each request is recorded.
 */
class InstallReferrerProvider(
    private val crashLogger: CrashLogger,
    private val context: Context,
    private val dispatchers: ApplicationDispatchers,
) {
    private val requests = mutableListOf<String>()

    /** The referrer the app was installed from, or null when unknown. */
    suspend fun installReferrer(): String? = withContext(dispatchers.io) {
        // The list has its own lock: the recording runs on the io dispatcher, and readers may be
        // on any thread.
        synchronized(requests) { requests.add(context.packageName) }
        // Callers must handle an unknown referrer.
        null
    }

    /** The referrer requests made so far (the package they were made for). */
    fun recordedRequests(): List<String> = synchronized(requests) { requests.toList() }
}
