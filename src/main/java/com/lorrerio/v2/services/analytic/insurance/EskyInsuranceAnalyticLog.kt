package com.lorrerio.v2.services.analytic.insurance

import com.lorrerio.shared.capabilities.Money
import com.lorrerio.v2.services.analytic.firebaseanalytics.FirebaseAnalyticsLog
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * Sends the insurance events to the app's analytics backend and to Firebase. A failing analytics
 * call is reported to the crash logger and never reaches the screen.
 */
class EskyInsuranceAnalyticLog(
    private val analytic: InsuranceTomCatalystAnalytic,
    private val firebaseAnalyticsLog: FirebaseAnalyticsLog,
    private val crashLogger: CrashLogger,
) : InsuranceAnalyticLog {

    override fun logInsurancePurchase(
        person: Money?,
        expense: Money?,
        period: String,
        zone: String,
        orderPrice: Money?,
    ) {
        try {
            // The backend call runs first. If it throws, the Firebase purchase event is not sent
            // for this purchase.
            analytic.logInsurancePurchase(person, expense, period, zone, orderPrice)
            // value and currency are null when orderPrice is null, but both keys stay in the map.
            firebaseAnalyticsLog.logEvent(
                PURCHASE_EVENT,
                linkedMapOf(
                    "item_category" to "insurance",
                    "period" to period,
                    "zone" to zone,
                    "value" to orderPrice?.amount,
                    "currency" to orderPrice?.currency,
                )
            )
        } catch (e: Exception) {
            crashLogger.logException(e)
        }
    }

    private companion object {
        const val PURCHASE_EVENT = "purchase"
    }
}
