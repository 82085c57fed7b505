/*
 * Checks the screens reached from the info menu under Robolectric. Each test builds InfoActivity,
 * finds a menu entry by its label, clicks the entry's parent row, and takes the intent that click
 * started from the shadow. The test then builds the target activity from that intent by hand and
 * inspects it. Only the rate-us test builds InfoActivity twice, to show that its choice outlives
 * the activity.
 */
package com.lorrerio.v2.presentation.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.webkit.WebView
import android.webkit.WebViewClient
import org.robolectric.RuntimeEnvironment
import com.lorrerio.R
import com.lorrerio.v2.App
import com.lorrerio.v2.presentation.accessibility.screen.AccessibilityInfoScreen
import com.lorrerio.v2.presentation.info.about.AboutActivity
import com.lorrerio.v2.presentation.info.contact.screen.ContactActivity
import com.lorrerio.v2.presentation.info.feedback.FeedbackActivity
import com.lorrerio.v2.presentation.info.home.screen.InfoActivity
import com.lorrerio.v2.presentation.info.terms.TermsActivity
import com.lorrerio.v2.presentation.shared.accessibility.screen.AccessibilityInfoActivity
import com.lorrerio.v2.presentation.shared.rateus.screen.RateUsActivity
import com.lorrerio.v2.testing.StandInServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest : StandInServerTest() {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun openInfo(): Activity =
        Robolectric.buildActivity(InfoActivity::class.java, InfoActivity.createIntent(context)).setup().get()

    /** Taps the info menu entry named [name] and returns the intent it started. */
    private fun choose(info: Activity, name: Int): Intent {
        val label = context.getString(name)
        // The entry must be a TextView with exactly this label and the menu_item_name id. first
        // throws if none matches.
        val entry = allViews(info.window.decorView).first { it is android.widget.TextView && it.text == label && it.id == R.id.menu_item_name }
        (entry.parent as View).performClick()
        // Each started intent is consumed once, so choose can be called again on the same info
        // screen for the next entry.
        return shadowOf(info).nextStartedActivity
    }

    /**
     * Flattens the view tree depth first, with each parent before its children. A view that is not
     * a ViewGroup contributes only itself.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun eachMenuEntryOpensItsScreen() {
        // The shadowed accessibility service is switched on before the info screen is built, so
        // the menu is built with accessibility on.
        shadowOf(context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).setEnabled(true)
        val info = openInfo()
        val entries = mapOf(
            R.string.info_menu_about to AboutActivity::class.java,
            R.string.info_menu_terms to TermsActivity::class.java,
            R.string.info_menu_rate_us to RateUsActivity::class.java,
            R.string.info_menu_contact to ContactActivity::class.java,
            R.string.info_main_send_feedback to FeedbackActivity::class.java,
            R.string.info_menu_accessibility to AccessibilityInfoActivity::class.java,
        )
        // Walks the entries in the order of the map above, checking that each starts its own
        // screen and that the screen shows a toolbar.
        for ((name, screen) in entries) {
            val intent = choose(info, name)
            assertEquals(screen.name, intent.component!!.className)
            val opened = Robolectric.buildActivity(screen, intent).setup().get()
            assertTrue(opened.findViewById<View>(R.id.toolbar).isShown)
        }

        val about = Robolectric.buildActivity(AboutActivity::class.java, choose(info, R.string.info_menu_about)).setup().get()
        // The about screen's pager must have five pages.
        assertEquals(5, about.findViewById<androidx.viewpager.widget.ViewPager>(R.id.about_us_view_pager).adapter!!.count)

        val contact = Robolectric.buildActivity(ContactActivity::class.java, choose(info, R.string.info_menu_contact)).setup().get()
        val phone = App.getInstance().services().markets().getPartnerConfig().contact.phone
        // Reads the HTML that the contact screen handed to loadDataWithBaseURL.
        val page = shadowOf(contact.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        // The phone link drops the spaces of the configured number, so "12 34" becomes "tel:1234".
        assertTrue(page, page.contains("href=\"tel:${phone.replace(" ", "")}\""))
    }

    @Test
    fun termsOfflineShowsTheNoConnectionBox() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device offline before the terms screen opens.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val terms = Robolectric.buildActivity(TermsActivity::class.java, choose(openInfo(), R.string.info_menu_terms)).setup().get()

        val webView = terms.findViewById<WebView>(R.id.info_terms_webview)
        val url = shadowOf(webView).lastLoadedUrl
        // The expected address is the server's base URL with any trailing slash removed, followed
        // by /terms.
        assertEquals(server.baseUrl().trimEnd('/') + "/terms", url)
        // Offline, the web view reports that the host can't be reached.
        shadowOf(webView).webViewClient.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_INTERNET_DISCONNECTED", url)

        // After the error the no-connection box is visible and the progress indicator is gone.
        assertEquals(View.VISIBLE, terms.findViewById<View>(R.id.common_no_connection_part).visibility)
        assertEquals(View.GONE, terms.findViewById<View>(R.id.info_terms_progress).visibility)
    }

    @Test
    fun feedbackBuildsTheMailIntentWithItsDetails() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, choose(openInfo(), R.string.info_main_send_feedback)).setup().get()
        // Choosing the bug item is what builds and starts the mail chooser.
        feedback.findViewById<View>(R.id.info_feedback_item_bug).performClick()

        val chooser = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail intent travels inside the chooser as its EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The subject is the bug title string formatted with the version argument.
        assertEquals(context.getString(R.string.mail_feedback_title_bugs_android, "2.8.13"), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(context.getString(R.string.mail_feedback_android)))
        // The body carries the package name, the device model and the OS release.
        assertTrue(text, text.contains(context.packageName) && text.contains(Build.MODEL) && text.contains(Build.VERSION.RELEASE))
    }

    @Test
    fun rateUsRemembersALater() {
        val info = openInfo()
        val rateUs = info.findViewById<View>(R.id.rate_us_module)
        assertEquals(View.VISIBLE, rateUs.visibility)
        // Declining hides the rate-us module at once.
        info.findViewById<View>(R.id.rate_us_no).performClick()
        assertEquals(View.GONE, rateUs.visibility)

        // A newly built info screen keeps the module hidden, so the choice is stored beyond the
        // activity.
        assertEquals(View.GONE, openInfo().findViewById<View>(R.id.rate_us_module).visibility)
    }
}
