package com.lorrerio.v2.services.analytic.hotels.v2

import com.lorrerio.service.audit.AuditLog
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.services.analytic.hotels.HotelsAnalyticLog
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * Sends the hotels events to the app's analytics backend and notes each in the audit trail. A
 * failing analytics call is reported to the crash logger and never reaches the screen.
 */
class EskyHotelsAnalyticLog(
    private val logV2: HotelsTomCatalystLogV2,
    private val auditLog: AuditLog,
    private val crashLogger: CrashLogger,
) : HotelsAnalyticLog {

    override fun logSearchFormOpened() = safely {
        // The audit entry is written first, so it is kept even when the backend call fails.
        auditLog.log("Hotels search form opened")
        logV2.logSearchFormOpened()
    }

    override fun logSearchFormChanged(form: HotelForm) = safely {
        auditLog.log("Hotels search form changed: ${describe(form)}")
    }

    override fun logSearchConfirmed(form: HotelForm) = safely {
        auditLog.log("Hotels search confirmed: ${describe(form)}")
    }

    /**
     * A missing destination is printed as the word null. Two rooms give "2 room(s)".
     */
    private fun describe(form: HotelForm) =
        "${form.destination?.name} ${form.checkInDate}-${form.checkOutDate}, ${form.rooms.size} room(s)"

    /**
     * Catches Exception only, so an Error still reaches the caller.
     */
    private fun safely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            crashLogger.logException(e)
        }
    }
}
