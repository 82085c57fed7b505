package com.lorrerio.v2.presentation.transaction

import android.app.Activity
import android.content.Intent
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.services.cardscanner.CreditCardScanner
import org.json.JSONObject

/**
 * The flight transaction (booking form in a web view): the page it is on, and a scanned payment
 * card put into that form's card fields.
 */
class TransactionModel(
    private val uiContext: UIContext,
    private val cardScanner: CreditCardScanner
) {

    /**
     * Set by the activity each time a form is shown; null before that.
     */
    var transactionUrl: String? = null

    fun scanCard(activity: Activity, requestCode: Int) = cardScanner.startScan(activity, requestCode)

    /**
     * The JavaScript that fills the booking form's card fields with the scanned card, or null when
     * the scan gave no card. Values are passed as JSON string literals, so they can't break out of
     * the script.
     */
    fun cardFormScript(scanResult: Intent?): String? {
        // A failed read is logged and treated as no card.
        val card = try {
            cardScanner.readResult(scanResult)
        } catch (e: RuntimeException) {
            uiContext.crashLogger().logException(e)
            null
        } ?: return null
        val fields = JSONObject().apply {
            put(FIELD_NUMBER, card.number)
            // Zero-padded to two digits, e.g. 7 becomes "07".
            card.expiryMonth?.let { put(FIELD_MONTH, "%02d".format(it)) }
            card.expiryYear?.let { put(FIELD_YEAR, it.toString()) }
            card.holderName?.let { put(FIELD_HOLDER, it) }
        }
        // For each field, the script finds the element with that name, sets its value and fires a
        // bubbling change event so the page's own scripts see it. Fields with no matching element
        // are skipped.
        return "(function(f){for(var n in f){var e=document.querySelector('[name=\"'+n+'\"]');" +
            "if(e){e.value=f[n];e.dispatchEvent(new Event('change',{bubbles:true}));}}})($fields);"
    }

    private companion object {
        const val FIELD_NUMBER = "cardNumber"
        const val FIELD_MONTH = "cardExpiryMonth"
        const val FIELD_YEAR = "cardExpiryYear"
        const val FIELD_HOLDER = "cardHolder"
    }
}
