package com.lorrerio.v2.services.cardscanner

import android.app.Activity
import android.content.Intent

/**
 * Scans a payment card with the camera for the booking form. The scanning vendor SDK (card.io) is
 * out of reach here, so this is a stand-in: it records each scan request it is sent and reads the
 * scanned card from the result Intent's extras (EXTRA_*), where a scanning screen puts it.
 */
open class CreditCardScanner {

    data class ScanRequest(val activityName: String, val requestCode: Int)

    data class ScannedCard(val number: String, val expiryMonth: Int?, val expiryYear: Int?, val holderName: String?)

    private val requests = mutableListOf<ScanRequest>()

    @Synchronized
    open fun startScan(activity: Activity, requestCode: Int) {
        /**
         * Only the activity's class name is kept, not the activity itself.
         */
        requests += ScanRequest(activity.javaClass.name, requestCode)
    }

    /** The card in a scan result, or null when the scan was cancelled or gave no number. */
    open fun readResult(data: Intent?): ScannedCard? {
        // Non-digits such as spaces and dashes are dropped, so "1234 5678" becomes "12345678". A
        // number with no digits at all gives no card.
        val number = data?.getStringExtra(EXTRA_CARD_NUMBER)?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }
            ?: return null
        return ScannedCard(
            number = number,
            expiryMonth = data.getIntExtra(EXTRA_EXPIRY_MONTH, 0).takeIf { it in 1..12 },
            expiryYear = data.getIntExtra(EXTRA_EXPIRY_YEAR, 0).takeIf { it > 0 },
            holderName = data.getStringExtra(EXTRA_CARDHOLDER_NAME)
        )
    }

    @Synchronized
    fun sentRequests(): List<ScanRequest> = requests.toList()

    companion object {
        const val EXTRA_CARD_NUMBER = "card_number"
        const val EXTRA_EXPIRY_MONTH = "expiry_month"
        const val EXTRA_EXPIRY_YEAR = "expiry_year"
        const val EXTRA_CARDHOLDER_NAME = "cardholder_name"
    }
}
