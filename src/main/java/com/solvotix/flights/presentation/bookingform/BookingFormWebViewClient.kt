package com.solvotix.flights.presentation.bookingform

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The booking form's web view client: pages of the booking host [host] stay in the web view and
 * keep the `topnav` choice; a page of the form that fails to load reports [onLoadingError].
 */
internal fun createWebViewClient(
    useTopnav: Boolean,
    host: String,
    onLoadingError: () -> Unit
): WebViewClient = object : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // Other hosts load unchanged. A link that already carries topnav is also left alone, so
        // the parameter is appended only once.
        if (uri.host != host || uri.getQueryParameter("topnav") != null) return false
        view.loadUrl(buildBookingUrl(uri.toString(), useTopnav))
        return true
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only a main-frame failure on the booking host counts. A failed subresource or a failed
        // page of another site never reports.
        if (request.isForMainFrame && Uri.parse(request.url.toString()).host == host) onLoadingError()
    }
}
