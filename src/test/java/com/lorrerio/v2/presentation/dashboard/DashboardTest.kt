/*
 * Opens the dashboard activity on a given tab and checks what each tab shows and which activity
 * its taps start. The class names of started activities are compared as strings. Robolectric
 * records started activities instead of launching them, and nextStartedActivity reads that record.
 * The deals test opens the regular deals screen first, so that a deals search from KRK is kept for
 * the dashboard to show.
 */
package com.lorrerio.v2.presentation.dashboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrerio.R
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab
import com.lorrerio.v2.presentation.deals.dealsdetails.DealDetailsActivity
import com.lorrerio.v2.presentation.deals.regulardeals.RegularDealsActivity
import com.lorrerio.v2.presentation.events.NavigateToRegularDealsCommand
import com.lorrerio.v2.services.navigation.queries.CodeType
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardTest : StandInServerTest() {

    private fun open(tab: DashboardTab): DashboardActivity {
        // Builds the intent the app itself uses to open a given tab.
        val intent = DashboardActivity.createIntent(RuntimeEnvironment.getApplication(), tab)
        return Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
    }

    @Test
    fun theDashboardOpensOnEachTab() {
        // Maps each tab to its bottom-menu item id and its content view id.
        val tabs = mapOf(
            DashboardTab.Search to (R.id.dashboard_tab_search to R.id.dashboard_search),
            DashboardTab.MyBookings to (R.id.dashboard_tab_my_bookings to R.id.dashboard_my_bookings),
            DashboardTab.Profile to (R.id.dashboard_tab_profile to R.id.dashboard_profile),
        )
        tabs.forEach { (tab, ids) ->
            val dashboard = open(tab)
            // The tab passed in the intent must be the selected menu item.
            assertEquals(ids.first, dashboard.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId)
            // Exactly one content view, the tab's own, is visible, and all the others are gone.
            tabs.values.forEach { (_, content) ->
                val expected = if (content == ids.second) View.VISIBLE else View.GONE
                assertEquals(expected, dashboard.findViewById<View>(content).visibility)
            }
        }
    }

    @Test
    fun tappingTheFlightsTileStartsTheFlightSearch() {
        val dashboard = open(DashboardTab.Search)
        dashboard.findViewById<View>(R.id.tile_flights).performClick()

        // Taking the started intent from the application's shadow covers activities started
        // through the application context as well as the activity.
        val started = shadowOf(dashboard.application).nextStartedActivity
        assertEquals(
            "com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaFormScreenActivity",
            started.component!!.className,
        )
    }

    @Test
    fun signedOutMyBookingsLeadsToSignIn() {
        val dashboard = open(DashboardTab.MyBookings)
        dashboard.findViewById<View>(R.id.loginAction).performClick()

        val started = shadowOf(dashboard.application).nextStartedActivity
        assertEquals("com.lorrerio.v2.presentation.userzone.login.LoginActivity", started.component!!.className)
    }

    @Test
    fun theProfileMenuOpensTheInfoScreen() {
        val dashboard = open(DashboardTab.Profile)
        // Looks up the first menu item name inside the menu module, which must be the info entry.
        val info = dashboard.findViewById<View>(R.id.menuModule).findViewById<View>(R.id.menu_item_name)
        assertEquals(dashboard.getString(R.string.dashboard_profile_info), (info as android.widget.TextView).text.toString())
        (info.parent as View).performClick()

        val started = shadowOf(dashboard.application).nextStartedActivity
        assertEquals("com.lorrerio.v2.presentation.info.home.screen.InfoActivity", started.component!!.className)
    }

    @Test
    fun theSearchTabShowsTheDealsOfTheKeptDealsSearch() {
        // Before any deals search, the deals title is hidden.
        assertEquals(View.GONE, open(DashboardTab.Search).findViewById<View>(R.id.deals_title_text_view).visibility)
        // Deals looked for from KRK keep KRK as the deals' search criteria.
        val app = RuntimeEnvironment.getApplication()
        // Setting up this activity performs the KRK search that the dashboard later shows. The
        // activity itself is discarded.
        Robolectric.buildActivity(RegularDealsActivity::class.java, RegularDealsActivity.createIntent(
            app, NavigateToRegularDealsCommand(hashMapOf("KRK" to CodeType.Airport), hashMapOf()))).setup()

        val dashboard = open(DashboardTab.Search)
        val list = dashboard.findViewById<RecyclerView>(R.id.deals_list)
        fun cities(): List<String> {
            // A 20000 px tall layout binds every item, so childCount covers the whole list and not
            // only the visible part.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            // Each call lays the list out again, so repeated polls see newly bound items.
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.deals_list_destination_city_name).text.toString() }
        }
        // Polls until exactly these two cities are listed, in this order.
        assertTrue(idleUntil { cities() == listOf("London", "Barcelona") })
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.deals_title_text_view).visibility)

        assertTrue(list.getChildAt(0).performClick())
        val started = shadowOf(dashboard.application).nextStartedActivity
        assertEquals(DealDetailsActivity::class.java.name, started.component!!.className)
        // The first item (London) hands its arrival code to the details screen.
        assertEquals("LON", started.getStringExtra("arrival_code"))
    }
}
