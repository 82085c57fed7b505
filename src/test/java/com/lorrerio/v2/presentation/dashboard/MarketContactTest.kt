/*
 * Runs its own stub server instead of the shared test base class, since the remote configuration
 * must disable the "uk" market before any service reads it. The server starts once for the class
 * and is stopped afterward. The test switches to "uk", opens the dashboard, waits for the market
 * contact Compose screen and its change_country node, and clicks that node. It then expects the
 * language chooser to be started.
 */
package com.lorrerio.v2.presentation.dashboard

import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lorrerio.R
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.services.evironmentmanager.ApiEnvironmentManager
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab
import com.lorrerio.v2.testing.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubData
import stubserver.StubServer

/** The remote configuration switches off "uk", the market the user chose earlier. */
@RunWith(RobolectricTestRunner::class)
class MarketContactTest {

    companion object {
        /**
         * Shared by every test in the class. It is set in startServer before any test runs.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            val data = StubData.load()
            // One disabled-market entry for "uk" with its message and contact page.
            val disabled = JsonObject().apply {
                addProperty("marketCode", "uk")
                addProperty("message", "We no longer sell in this country.")
                addProperty("contactPage", "contact")
            }
            // Replaces the default configuration's disabledMarkets with an array holding only that
            // entry.
            data.section("bizonConfiguration").getAsJsonObject("default").add("disabledMarkets", JsonArray().apply { add(disabled) })
            server = StubServer(data).start(0)
            // Points the app's services at this server for the whole class.
            System.setProperty(ApiEnvironmentManager.BASE_URL_PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clears the property so it does not outlive this class and point later classes at the
            // stopped server.
            System.clearProperty(ApiEnvironmentManager.BASE_URL_PROPERTY)
        }
    }

    /**
     * Depth-first list of this node and every node below it.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun aDisabledMarketShowsItsContactScreenThatLeadsToTheMarketChooser() {
        val services = ServicesComponent.Companion.getInstance()
        val markets = services.getUIContext().applicationServices().markets()
        // first throws if no available market has code "uk".
        markets.changeMarket(markets.availableMarkets().first { it.config.marketCode == "uk" })
        val intent = DashboardActivity.createIntent(RuntimeEnvironment.getApplication(), DashboardTab.Search)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val contact = dashboard.findViewById<ComposeView>(R.id.market_contact_screen_stub)
        // The ComposeView's first child is its Compose root. Returns null while that child is
        // absent or has no change_country node.
        fun changeCountry() = (contact.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.rootSemanticsNode?.all()
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "change_country" }
        // The failure message reports the current market, the configuration's disabled markets and
        // the contact view's visibility, so a timeout shows which step did not happen.
        assertTrue(
            "market ${markets.currentMarket().config.marketCode}, configuration ${services.bizonRemoteConfigService.configuration?.disabledMarkets}, contact shown ${contact.visibility == View.VISIBLE}",
            idleUntil { Snapshot.sendApplyNotifications(); contact.visibility == View.VISIBLE && changeCountry() != null },
        )

        // Invokes the node's click action directly.
        changeCountry()!!.config[SemanticsActions.OnClick].action!!.invoke()

        val started = shadowOf(dashboard.application).nextStartedActivity
        assertEquals("com.lorrerio.v2.presentation.splash.language.LanguageChooserActivity", started.component!!.className)
    }
}
