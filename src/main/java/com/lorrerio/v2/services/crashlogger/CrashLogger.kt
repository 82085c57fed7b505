package com.lorrerio.v2.services.crashlogger

import android.util.Log

/**
 * Reports non-fatal errors and messages to the crash reporting vendor. That vendor (Crashlytics) is
 * out of reach here, so this stand-in writes each report to logcat and records it in memory, where
 * [reports] lets the app's own code and tests read what was sent.
 */
open class CrashLogger {

    private val sent = mutableListOf<Report>()

    open fun log(message: String) = record(Report(message, null))

    open fun log(throwable: Throwable) = record(Report(throwable.message, throwable))

    open fun logException(throwable: Throwable) = record(Report(throwable.message, throwable))

    /**
     * Returns a copy, so a caller can iterate over it while new reports arrive.
     */
    @Synchronized
    fun reports(): List<Report> = sent.toList()

    @Synchronized
    private fun record(report: Report) {
        sent += report
        // A report without a throwable goes to logcat as a warning. A null message is logged as
        // empty text.
        if (report.throwable != null) Log.e(TAG, report.message, report.throwable) else Log.w(TAG, report.message.orEmpty())
    }

    data class Report(val message: String?, val throwable: Throwable?)

    private companion object {
        const val TAG = "CrashLogger"
    }
}
