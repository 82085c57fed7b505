/*
 * Supplies the shared web view base with its layout parts and a JavaScript bridge for the order
 * page. The constructor's lambda inflates the layout into the parent and returns the web view, the
 * progress container and the error view. pageEvents returns OrderPageEvents, whose
 * @JavascriptInterface methods the page can call; each call becomes an
 * InsuranceTransactionSpecificEvents value passed to the callbacks.
 */
package com.lorrerio.v2.presentation.insurance.transaction.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import com.lorrerio.v2.databinding.InsuranceTranscationModuleViewBinding
import com.lorrerio.v2.presentation.insurance.transaction.module.InsuranceTransactionModuleImpl.InsuranceTransactionSpecificEvents
import com.lorrerio.v2.presentation.shared.webview.module.WebViewModule
import com.lorrerio.v2.presentation.shared.webview.module.WebViewModuleView

/** The insurance order page's web view, with its progress and error parts; the order page also reports its booking. */
class InsuranceTransactionWebViewModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebViewModuleView(context, attrs, { parent ->
    InsuranceTranscationModuleViewBinding.inflate(LayoutInflater.from(context), parent, true).run { Parts(webView, progressContainer, errorView) }
}) {

    override fun pageEvents(callbacks: WebViewModule.Callbacks): Any = OrderPageEvents(this, callbacks)

    /** The order page's events, as [InsuranceTransactionSpecificEvents]. */
    internal class OrderPageEvents(view: View, callbacks: WebViewModule.Callbacks) : SharedPageEvents(view, callbacks) {
        // post moves the callback onto the view's UI thread, because WebView runs JavaScript
        // interface calls on a background thread.
        private fun send(event: InsuranceTransactionSpecificEvents) = post { callbacks.onSpecificEvent(event) }

        @JavascriptInterface
        fun bookingStarted() = send(InsuranceTransactionSpecificEvents.BookingStarted)

        @JavascriptInterface
        fun bookingResults(secondAmount: String?, firstAmount: String?, currency: String?, bookingReference: String?, paymentReference: String?) =
            send(InsuranceTransactionSpecificEvents.BookingResults(secondAmount, firstAmount, currency, bookingReference, paymentReference))

        @JavascriptInterface
        fun bookingCompleted() = send(InsuranceTransactionSpecificEvents.BookingCompleted)

        @JavascriptInterface
        fun bookingError() = send(InsuranceTransactionSpecificEvents.BookingError)

        @JavascriptInterface
        fun pricingCompleted() = send(InsuranceTransactionSpecificEvents.PricingCompleted)

        @JavascriptInterface
        fun userCredentialsFilled(firstName: String?, lastName: String?, email: String) =
            send(InsuranceTransactionSpecificEvents.UserCredentialsFilled(firstName, lastName, email))
    }
}
