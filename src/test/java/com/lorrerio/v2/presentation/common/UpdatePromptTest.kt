/*
 * Checks that a critical update in the remote configuration makes the splash screen show an update
 * dialog. The test edits the loaded stub data, restarts the server on it, points the services at
 * the new base URL and fetches the configuration. Only then does it launch the splash screen and
 * poll for a showing dialog with the edited header.
 */
package com.lorrerio.v2.presentation.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.splash.SplashActivity
import com.lorrerio.v2.services.evironmentmanager.ApiEnvironmentManager
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubData
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest : StandInServerTest() {

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given text exactly.
     */
    private fun View.showsText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).showsText(text) })

    @Test
    fun aCriticalUpdateFromTheServerShowsTheUpdateDialog() {
        val data = StubData.load()
        // Edits the critical update entry in memory. The server must be restarted for the change
        // to be served.
        val critical = data.section("bizonConfiguration").getAsJsonObject("default").getAsJsonObject("nativeApp")
            .getAsJsonObject("updateInfo").getAsJsonObject("critical")
        critical.addProperty("appVersion", "9.0")
        critical.addProperty("msgHeader", "Time to update")
        server.stop()
        server = StubServer(data).start(0)
        // The base URL property must point at the new server before the fetch, or the services
        // would query the stopped one.
        System.setProperty(ApiEnvironmentManager.BASE_URL_PROPERTY, server.baseUrl())
        // Fetching before launch makes the configuration already hold the critical update when the
        // splash screen starts.
        runBlocking { ServicesComponent.Companion.getInstance().getBizonRemoteConfigService().fetch() }

        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertTrue(idleUntil {
            // Only a dialog that is showing and whose window contains the edited header counts.
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.window!!.decorView.showsText("Time to update") } == true
        })
    }
}
