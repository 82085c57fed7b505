/*
 * Robolectric test of the first-launch flow. A splash screen starts the language chooser, and in
 * the chooser's dialog the test clicks the row for a market other than the current one. That click
 * should start the dashboard and store the chosen market. A second splash screen then has to go
 * straight to the dashboard. The launched helper waits for and returns the next intent an activity
 * started.
 */
package com.lorrerio.v2.presentation.splash

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.lorrerio.R
import com.lorrerio.v2.App
import com.lorrerio.v2.presentation.dashboard.DashboardActivity
import com.lorrerio.v2.presentation.splash.language.LanguageChooserActivity
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest : StandInServerTest() {

    /**
     * Polls until the activity's shadow reports a started intent. nextStartedActivity removes the
     * intent it returns, so the value is captured from the same call that found it non-null. If
     * the wait gives up, next stays null, and the callers' !! turns that into a failure.
     */
    private fun launched(activity: Activity): Intent? {
        var next: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun firstLaunchChoosesAMarketAndTheNextLaunchGoesStraightToTheDashboard() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val chooserIntent = launched(splash)!!
        assertEquals(LanguageChooserActivity::class.java.name, chooserIntent.component!!.className)

        val chooser = Robolectric.buildActivity(LanguageChooserActivity::class.java, chooserIntent).setup().get()
        // Waits for more than one row so that a market other than the current one can be found
        // below; a missing dialog or wrapper counts as zero rows.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<android.view.ViewGroup>(R.id.lang_chooser_row_wrapper)?.childCount ?: 0 > 1 })
        val rows = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(R.id.lang_chooser_row_wrapper)
        val markets = App.getInstance().services().markets()
        // Picks the first market that is not the current one, so the click changes the stored
        // market and the final check can tell that it was kept.
        val other = markets.availableMarkets().first { it != markets.currentMarket() }
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.language_settings_row_name).text == other.name }
        row.performClick()

        val dashboard = launched(chooser)!!
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        assertTrue(markets.isMarketChosen())
        assertEquals(other, markets.currentMarket())

        // A fresh splash screen over the same app state must skip the chooser, because a market
        // has now been chosen.
        val nextSplash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(DashboardActivity::class.java.name, launched(nextSplash)!!.component!!.className)
    }
}
