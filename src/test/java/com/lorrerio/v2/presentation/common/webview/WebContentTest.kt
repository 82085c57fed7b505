/*
 * Checks the web content screen's error state and its retry button. Robolectric's WebView loads
 * nothing, so the test calls the screen's WebViewClient callbacks itself. A page start shows the
 * progress view. A host-lookup error on the main frame hides the web view and progress and shows
 * the error container with the connection message and the error's description. Retry hides the
 * error, shows the web view again and reloads the same URL.
 */
package com.lorrerio.v2.presentation.common.webview

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.lorrerio.R
import com.lorrerio.v2.testing.StandInServerTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebContentTest : StandInServerTest() {

    @Test
    fun aPageThatFailsToLoadShowsTheErrorStateAndRetryLoadsItAgain() {
        // Trimming the trailing slash keeps the path from starting with a double slash.
        val url = server.baseUrl().trimEnd('/') + "/help/contact"
        val intent = WebContentActivity.createIntent(RuntimeEnvironment.getApplication(), url, "Help")
        val activity = Robolectric.buildActivity(WebContentActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        // Setting up the activity must already have loaded the URL passed in the intent.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // The web view reports that the page's host could not be reached.
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, url, null)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loading_progress).visibility)
        client.onReceivedError(webView, mainFrameRequest(url), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        })
        // Lets any UI updates the error callback posted run before the views are checked.
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.error_message_contaier).visibility)
        assertEquals(View.GONE, webView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_progress).visibility)
        assertEquals(
            activity.getString(R.string.web_content_error_connection),
            activity.findViewById<TextView>(R.id.error_message).text.toString()
        )
        assertEquals("net::ERR_NAME_NOT_RESOLVED", activity.findViewById<TextView>(R.id.error_reason).text.toString())

        activity.findViewById<View>(R.id.error_retry_button).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.error_message_contaier).visibility)
        assertEquals(View.VISIBLE, webView.visibility)
        // Retry loads the same URL again, not a different page.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    /**
     * A request that reports itself as the main frame, the case under test. It has no headers and
     * was not redirected.
     */
    private fun mainFrameRequest(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
