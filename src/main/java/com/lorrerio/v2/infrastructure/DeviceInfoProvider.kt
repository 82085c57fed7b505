package com.lorrerio.v2.infrastructure

import android.os.Build
import com.lorrerio.v2.services.crashlogger.CrashLogger
import java.util.Locale

/**
 * What the app tells backends about the device it runs on. A value the system cannot give reads
 * as empty, and the failure goes to the crash logger.
 */
class DeviceInfoProvider(private val crashLogger: CrashLogger) {

    val manufacturer: String
        get() = read { Build.MANUFACTURER }

    val model: String
        get() = read { Build.MODEL }

    val osVersion: String
        get() = read { Build.VERSION.RELEASE }

    val language: String
        get() = Locale.getDefault().toLanguageTag()

    /**
     * A null value also reads as empty. Only runtime exceptions are caught; language is read
     * without this guard.
     */
    private fun read(value: () -> String?): String = try {
        value().orEmpty()
    } catch (e: RuntimeException) {
        crashLogger.logException(e)
        ""
    }
}
