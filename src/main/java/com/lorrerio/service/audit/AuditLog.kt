package com.lorrerio.service.audit

import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * Keeps the trail of what the user did (searches, bookings, market changes). Each entry is kept, in
 * order, for the session and sent to the crash logger, so that a later error report carries the
 * steps that led to it.
 */
class AuditLog(private val crashLogger: CrashLogger) {

    private val trail = mutableListOf<String>()

    @Synchronized
    fun log(entry: String) {
        trail += entry
        crashLogger.log(entry)
    }

    /**
     * Returns a copy taken under the lock, so callers may iterate it while others keep logging.
     */
    @Synchronized
    fun entries(): List<String> = trail.toList()
}
