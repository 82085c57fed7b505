package com.lorrerio.v2.services.criteo

import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * The app's Criteo (retargeting) events. A failing call is reported to the crash logger and never
 * reaches the caller.
 */
open class CriteoAnalytics(
    private val crashLogger: CrashLogger,
    private val client: CriteoAnalyticsClient,
) {
    open fun logAppLaunched() = safely { client.send(EVENT_APP_LAUNCH) }

    open fun logRouteViewed(departureCode: String, destinationCode: String, price: Double, currency: String) = safely {
        // The item is the route: WAW and LHR give "WAW-LHR". linkedMapOf keeps the fields in the
        // order written.
        client.send(
            EVENT_VIEW_ITEM,
            linkedMapOf("item" to "$departureCode-$destinationCode", "price" to price, "currency" to currency)
        )
    }

    /**
     * Catches Exception, not Throwable, so an Error thrown by the client still reaches the caller.
     */
    private fun safely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            crashLogger.logException(e)
        }
    }

    private companion object {
        const val EVENT_APP_LAUNCH = "appLaunch"
        const val EVENT_VIEW_ITEM = "viewItem"
    }
}
