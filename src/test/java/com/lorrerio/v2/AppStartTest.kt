/*
 * Starts the application under Robolectric from its manifest and checks, in one pass, that the
 * services built at start work against the test server. It checks the notification channels, a
 * remote configuration fetch that must reach /graphql, the market list, and a save-then-read of
 * preferences.
 */
package com.lorrerio.v2

import org.robolectric.RuntimeEnvironment
import android.app.NotificationManager
import com.lorrerio.preferences.capabilities.Preferences
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.testing.StandInServerTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : StandInServerTest() {

    @Test
    fun appStartsFromTheManifestAndItsServicesWork() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // Notification channels must already exist right after start, before any screen is opened.
        assertTrue(app.getSystemService(NotificationManager::class.java).notificationChannels.isNotEmpty())
        val services = ServicesComponent.Companion.getInstance()

        // The fetch is a suspending call, so runBlocking waits for it. A null result would fail at
        // the `!!` below.
        val config = runBlocking { services.getBizonRemoteConfigService().fetch() }
        assertEquals("+44 20 3868 0000", config!!.callCenter.number)
        assertTrue(server.requests().any { it.path == "/graphql" })

        // More than one market must be loaded, not only the current one.
        assertTrue(services.getEskyApplicationServices().markets().availableMarkets().size > 1)

        val preferences = services.getPreferencesRepository()
        // The value saved here is read straight back, so the assertion checks that the repository
        // keeps what it was given.
        runBlocking { preferences.save(Preferences(mapOf("currency" to "PLN"))) }
        assertEquals("PLN", runBlocking { preferences.get() }!!.values["currency"])
    }
}
