package com.lorrerio.v2.testing

import com.lorrerio.v2.services.evironmentmanager.ApiEnvironmentManager
import org.junit.AfterClass
import org.junit.BeforeClass
import stubserver.StubServer

/**
 * Shared setup of the app's tests: the stand-in server runs on 127.0.0.1 and the app's endpoint
 * setting points at it before Robolectric creates the App.
 */
abstract class StandInServerTest {
    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer().start(0)
            // Set in @BeforeClass so it is in place before Robolectric creates each test's App.
            System.setProperty(ApiEnvironmentManager.BASE_URL_PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Cleared so no later App reads the stopped server's address.
            System.clearProperty(ApiEnvironmentManager.BASE_URL_PROPERTY)
        }
    }
}
