/*
 * Robolectric tests of the insurance transaction screen, run against the test server. The first
 * test opens the screen on an order page while signed out and follows the login button to the
 * login screen. It then signs in through the access API and takes the activity through pause,
 * stop, restart, start and resume. After that it expects exactly one web view reload and the
 * signed-in controls. The second test opens the screen with an order id the server does not know
 * and expects the error view, with no URL loaded in the web view.
 */
package com.lorrerio.v2.presentation.insurance

import android.view.View
import com.lorrerio.R
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.insurance.transaction.InsuranceTransactionActivity
import com.lorrerio.v2.presentation.insurance.transaction.module.InsuranceTransactionWebViewModuleView
import com.lorrerio.v2.presentation.userzone.login.LoginActivity
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import com.lorrerio.v2.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.UserZoneAccounts

@RunWith(RobolectricTestRunner::class)
class InsuranceTransactionTest : StandInServerTest() {

    @Test
    fun signingInFromTheOrderPageReloadsItSignedIn() {
        val intent = InsuranceTransactionActivity.createIntent(RuntimeEnvironment.getApplication(), null,
            server.baseUrl().trimEnd('/') + "/insurance/order/travel?destination=DE")
        val controller = Robolectric.buildActivity(InsuranceTransactionActivity::class.java, intent).setup()
        val screen = controller.get()
        val webView = screen.findViewById<InsuranceTransactionWebViewModuleView>(R.id.insurance_transaction_webview).webView
        // Waiting until the first URL has been loaded ensures that the reload counted later comes
        // after the initial load and is not part of it.
        assertTrue(idleUntil { shadowOf(webView).lastLoadedUrl != null })
        assertTrue(screen.findViewById<View>(R.id.user_zone_login_label).isShown)
        screen.tap(R.id.login_button)
        // The tap only records the started intent in the activity's shadow; the login screen
        // itself is never run, so sign-in happens through the API below.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        val accounts = UserZoneAccounts.of(server)
        assertTrue(accounts.register("hana@example.com"))
        ServicesComponent.Companion.getInstance().getUIContext().applicationServices().userZone().accessApi()
            .login("hana@example.com", accounts.mails("hana@example.com").last().secret)
        // This lifecycle round trip mimics coming back from the login screen. The check below
        // expects exactly one reload after it, so no reload or a second one fails the test.
        controller.pause().stop().restart().start().resume()

        assertTrue(idleUntil { shadowOf(webView).reloadInvocations == 1 })
        assertTrue(screen.findViewById<View>(R.id.logout_button).isShown)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.user_zone_login_label).visibility)
    }

    @Test
    fun anUnknownOrderShowsTheErrorState() {
        val intent = InsuranceTransactionActivity.createIntent(RuntimeEnvironment.getApplication(), "no-such-order", null)
        val screen = Robolectric.buildActivity(InsuranceTransactionActivity::class.java, intent).setup().get()

        assertTrue(idleUntil { screen.findViewById<View>(R.id.errorView).isShown })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.webView).visibility)
        // For an unknown order the web view must never have been asked to load anything, so its
        // last loaded URL stays null.
        assertEquals(null, shadowOf(screen.findViewById<InsuranceTransactionWebViewModuleView>(R.id.insurance_transaction_webview).webView).lastLoadedUrl)
    }
}
