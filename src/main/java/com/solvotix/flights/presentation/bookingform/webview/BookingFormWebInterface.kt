package com.solvotix.flights.presentation.bookingform.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.solvotix.flights.presentation.bookingform.ModernBookingFormContract
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** The name under which the booking page finds the app's interface. */
internal const val BOOKING_FORM_INTERFACE_NAME = "AndroidBookingForm"

/**
 * Lets the booking page ask the app to leave the form (to the home screen, back to the search
 * results, or to the booked trip) and read the analytics data and app id it sends with the booking.
 * The page calls in on a background thread, so navigation is posted to the web view's thread.
 */
internal fun WebView.bindWebInterface(
    navigateToHomeScreen: () -> Unit,
    navigateToSearchResultScreen: () -> Unit,
    navigateToMyTripScreen: (String, String) -> Unit,
    analyticsData: ModernBookingFormContract.State.BookingForm.AnalyticsData,
    appId: String
) {
    val webView = this
    // Encoded once at binding time, so the page reads the analytics as they were then, as a JSON
    // string.
    val analyticsJson = Json.encodeToString(analyticsData)
    // Exposed under BOOKING_FORM_INTERFACE_NAME to pages loaded after this call.
    addJavascriptInterface(object {
        // Only members annotated @JavascriptInterface can be called from the page.
        @JavascriptInterface
        fun goToHomeScreen() {
            webView.post { navigateToHomeScreen() }
        }

        @JavascriptInterface
        fun goToSearchResults() {
            webView.post { navigateToSearchResultScreen() }
        }

        @JavascriptInterface
        fun goToMyTrip(bookingId: String, email: String) {
            webView.post { navigateToMyTripScreen(bookingId, email) }
        }

        @JavascriptInterface
        fun getAnalyticsData(): String = analyticsJson

        @JavascriptInterface
        fun getAppId(): String = appId
    }, BOOKING_FORM_INTERFACE_NAME)
}
