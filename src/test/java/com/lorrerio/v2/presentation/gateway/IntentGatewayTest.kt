package com.lorrerio.v2.presentation.gateway

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.lorrerio.R
import com.lorrerio.v2.testing.StandInServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntentGatewayTest : StandInServerTest() {

    /**
     * Adds the BROWSABLE category, which an intent filter must accept for the link to reach the
     * app from outside.
     */
    private fun linkIntent(link: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)

    @Test
    fun theManifestSendsTheAppsLinksToTheGatewayWhichOpensTheFlightSearchWithItsParameters() {
        val link = linkIntent("lorrerio://flights?departure=WAW&arrival=LHR&departureDate=2027-03-01")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The manifest must route the link to the gateway itself, not straight to a screen.
        assertEquals(IntentGatewayActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val gateway = Robolectric.buildActivity(IntentGatewayActivity::class.java, link).setup().get()

        // The gateway's start is read from the application's shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(
            "com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaFormScreenActivity",
            started.component!!.className,
        )
        // The query parameters reach the form unchanged.
        assertEquals("WAW", started.data!!.getQueryParameter("departure"))
        assertEquals("LHR", started.data!!.getQueryParameter("arrival"))
        assertEquals("2027-03-01", started.data!!.getQueryParameter("departureDate"))
        assertTrue(gateway.isFinishing)
    }

    @Test
    fun aLinkTheGatewayDoesNotHandleIsRefused() {
        val gateway = Robolectric.buildActivity(IntentGatewayActivity::class.java, linkIntent("lorrerio://nowhere?x=1")).setup().get()

        assertNull(shadowOf(gateway.application).nextStartedActivity)
        // On an unknown link the gateway stays open and shows its error view instead of finishing.
        assertFalse(gateway.isFinishing)
        val view = gateway.findViewById<View>(R.id.navigation_dispatcher_view)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(gateway.getString(R.string.intent_gateway_error_header), gateway.findViewById<TextView>(R.id.error_description).text)

        gateway.findViewById<View>(R.id.close_mark).performClick()
        // Only the close mark finishes the gateway here.
        assertTrue(gateway.isFinishing)
    }
}
