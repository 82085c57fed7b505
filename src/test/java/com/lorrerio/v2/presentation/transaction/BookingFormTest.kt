/*
 * Robolectric tests of the booking screen for an offer. bookOffer opens the screen with an offer
 * id and the chosen flights keyed by index, and formUrl reads the URL last loaded into its web
 * view. One test checks the form-URL request the app sends to the server and the cookies set for
 * the loaded form. Another checks that back asks for confirmation before the screen finishes. The
 * last checks the share flow, which sends a shortened form address through a chooser intent.
 */
package com.lorrerio.v2.presentation.transaction

import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.lorrerio.R
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUser
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BookingFormTest : StandInServerTest() {

    /** Books a round trip the way the offers list does: its offer id and chosen flights by index. */
    private fun bookOffer(): TransactionActivity {
        val intent = TransactionActivity.createIntent(
            RuntimeEnvironment.getApplication(), "offer-42", mapOf(0 to "LO-281-0705", 1 to "LO-282-0712")
        )
        val activity = Robolectric.buildActivity(TransactionActivity::class.java, intent).setup().get()
        // Waits until the web view is in the layout, because formUrl and the assertions read its
        // last loaded URL from there.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.transaction_webview) != null })
        return activity
    }

    private fun formUrl(activity: TransactionActivity): String =
        shadowOf(activity.findViewById<WebView>(R.id.transaction_webview)).lastLoadedUrl

    @Test
    fun bookingAnOfferLoadsTheFormTheBookingServiceBuiltForItWithItsCookies() {
        val services = ServicesComponent.Companion.getInstance()
        // A user saved before the screen opens is what the authToken check at the end relies on;
        // the "auth-1" token saved here is the value expected in the cookies.
        services.getAuthenticatedUserRepository().save(AuthenticatedUser("anna@example.com", "auth-1", "refresh-1"))

        val activity = bookOffer()

        val partner = services.getPartnerConfigProvider().getPartnerConfig().partnerCode.value
        // Reads the JSON body of the last request to the form-URL path, so only the most recent
        // one is checked.
        val asked = server.requests().last { it.path == "/flights/booking/form-url" }.jsonBody().asJsonObject
        assertEquals("offer-42", asked["searchId"].asString)
        assertEquals(partner, asked["partner"].asString)
        val url = formUrl(activity)
        assertTrue(url, url.startsWith(server.baseUrl().trimEnd('/') + "/flights/booking/form/"))
        // The map entries for index 0 and index 1 must appear as outbound and return, in that
        // order, after the search id.
        assertTrue(url, url.contains("searchId=offer-42&outbound=LO-281-0705&return=LO-282-0712"))
        // Cookies are looked up for the exact form URL, so they must have been set for the address
        // that was loaded.
        val cookies = CookieManager.getInstance().getCookie(url)
        assertTrue(cookies, cookies.contains("partner=$partner"))
        assertTrue(cookies, cookies.contains("authToken=auth-1"))
    }

    @Test
    fun backOnTheFormAsksBeforeLeaving() {
        val activity = bookOffer()

        activity.onBackPressed()

        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            activity.getString(R.string.transaction_back_warning_content),
            dialog.findViewById<TextView>(R.id.dialog_msg).text.toString()
        )
        // Back alone must not close the screen; it finishes only after the dialog's accept button
        // is tapped.
        assertFalse(activity.isFinishing)
        dialog.findViewById<View>(R.id.dialog_button_accept).performClick()
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun shareSendsTheFormsAddressThroughAShareIntent() {
        val activity = bookOffer()
        val url = formUrl(activity)

        shadowOf(activity).clickMenuItem(R.id.transaction_share)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_accept).performClick()

        var chooser: Intent? = null
        // The intent is kept from the same call that found it non-null, because
        // nextStartedActivity hands each intent out only once.
        assertTrue(idleUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertNotNull(send)
        assertEquals(Intent.ACTION_SEND, send!!.action)
        // The shortener request is read from the server's request log, because the shared text
        // holds only the short address.
        val shortened = server.requests().last { it.path == "/urlshortener/v1/url" }
            .jsonBody().asJsonObject["longUrl"].asString
        // The service's address (the web view adds its topnav choice), with the share parameters.
        assertTrue(shortened, shortened.startsWith(url.substringBefore("&topnav=") + "&partner_id="))
        val shared = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must be a short link under the server's "/s/" path, not the form URL
        // itself.
        assertTrue(shared, shared.startsWith(server.baseUrl().trimEnd('/') + "/s/"))
    }
}
