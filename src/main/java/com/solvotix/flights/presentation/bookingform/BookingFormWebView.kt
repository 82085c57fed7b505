/*
 * Sets up an embedded web view that loads the booking form page and gives it ways to call back
 * into the app. The constructor does all the work: it sets the client, clears stored web data,
 * turns on JavaScript and DOM storage, binds the app callbacks, sets a version cookie, then loads
 * the page. The cookie and the JavaScript bridge are set up before the page loads, so the first
 * request and the page scripts can already use them.
 */
package com.solvotix.flights.presentation.bookingform

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.solvotix.flights.presentation.bookingform.webview.bindWebInterface

/**
 * JavaScript is turned on below, so the lint warning about it is suppressed for the whole class.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class BookingFormWebView(
    context: Context,
    analyticsData: ModernBookingFormContract.State.BookingForm.AnalyticsData,
    useTopnav: Boolean,
    url: String,
    navigateToHomeScreen: () -> Unit,
    navigateToSearchResultScreen: () -> Unit,
    navigateToMyTripScreen: (String, String) -> Unit,
    appId: String,
    onLoadingError: () -> Unit
) : WebView(context) {

    init {

        // The host from the URL is used twice: to build the web client and to scope the version
        // cookie.
        val host = Uri.parse(url).host.orEmpty()
        webViewClient = createWebViewClient(useTopnav, host, onLoadingError)

        with(this) {
            // Clears cached data, form data, history and SSL preferences so each new instance
            // starts fresh, and the no-cache mode below keeps it that way.
            clearCache(true)
            clearFormData()
            clearHistory()
            clearSslPreferences()
            isScrollbarFadingEnabled = false
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

            with(settings) {
                javaScriptCanOpenWindowsAutomatically = true
                setSupportZoom(false)
                supportMultipleWindows()
                builtInZoomControls = false
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            // Exposes the navigation callbacks, analytics data and app id to the page's scripts,
            // so the web form can send the user back to app screens.
            bindWebInterface(
                navigateToHomeScreen = navigateToHomeScreen,
                navigateToSearchResultScreen = navigateToSearchResultScreen,
                navigateToMyTripScreen = navigateToMyTripScreen,
                analyticsData = analyticsData,
                appId = appId
            )

            webChromeClient = WebChromeClient()

            // Set before loadUrl so the first request to this host already carries the cookie.
            CookieManager.getInstance()
                .setCookie(host, "esky_booking_form_version=V1")

            // buildBookingUrl combines the base URL with the useTopnav flag to get the address
            // that is loaded.
            loadUrl(
                buildBookingUrl(
                    baseUrl = url,
                    useTopnav = useTopnav
                )
            )
        }
    }
}
