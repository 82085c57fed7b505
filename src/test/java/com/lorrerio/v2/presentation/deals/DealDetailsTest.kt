/*
 * Follows a deal from the regular deals list to its details screen and checks the calendar price
 * for today, the monthly weather, the general information and the criteria handed to the flight
 * offers screen. Activities are built with setup(). RecyclerViews are laid out 20000 px tall by
 * hand so that every item is bound before children are read. Each check first polls with
 * idleUntil, because the screens load their data asynchronously.
 */
package com.lorrerio.v2.presentation.deals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.Deal
import com.lorrerio.v2.presentation.deals.dealsdetails.DealDetailsActivity
import com.lorrerio.v2.presentation.deals.regulardeals.RegularDealsActivity
import com.lorrerio.v2.presentation.events.NavigateToRegularDealsCommand
import com.lorrerio.v2.presentation.flights.offers.screen.FlightOffersActivity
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
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class DealDetailsTest : StandInServerTest() {

    /**
     * Read on each access, so it is always the running test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Creates, starts, resumes and shows the activity, and returns it typed as the class passed
     * in.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** Lays [list] out tall enough to bind every element and returns its children. */
    private fun children(list: RecyclerView): List<View> {
        // The list is measured and laid out explicitly because, without a pass, no items would be
        // bound for the test to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The day cell of today: the first cell after the first month header whose day is today's. */
    private fun todayCell(activity: Activity): View? = children(activity.findViewById(R.id.widget_range_calendar_view))
        .firstOrNull { it.findViewById<TextView>(R.id.deals_calendar_cell_day)?.text == LocalDate.now().dayOfMonth.toString() }

    /**
     * Reads the text of the TextView with the given id inside the view.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun aDealsDetailsShowItsCalendarPricesWeatherAndGeneralInformation() {
        val deals = open(RegularDealsActivity::class.java, RegularDealsActivity.createIntent(
            context, NavigateToRegularDealsCommand(hashMapOf("KRK" to CodeType.Airport), hashMapOf())))
        val list = deals.findViewById<RecyclerView>(R.id.deals_list)
        // Waits until the deals list has bound at least one item.
        assertTrue(idleUntil { children(list).isNotEmpty() })
        children(list).first().performClick() // London, the cheapest

        // The intent the deals click recorded opens the details screen, so the deal arrives
        // exactly as the list passed it.
        val details = open(DealDetailsActivity::class.java, shadowOf(deals).nextStartedActivity)
        // Waits until today's cell shows a price ending in PLN, meaning prices have loaded.
        assertTrue(idleUntil { todayCell(details)?.let { text(it, R.id.deals_calendar_cell_price).endsWith("PLN") } == true })
        // The stand-in's KRK-LON price for a day: 159 plus 0-4 steps of 8.
        val today = LocalDate.now()
        // Worked example: dayOfMonth 10 and monthValue 2 give 70 + 6 = 76, and 76 % 5 = 1, so the
        // price is 159 + 1 × 8 = 167.
        val expected = 159 + ((today.dayOfMonth * 7 + today.monthValue * 3) % 5) * 8
        assertEquals("$expected PLN", text(todayCell(details)!!, R.id.deals_calendar_cell_price))

        // Waits for exactly 12 weather entries, which the assertions below read from the first one
        // onward.
        assertTrue(idleUntil { children(details.findViewById(R.id.weather_list)).size == 12 })
        val january = children(details.findViewById(R.id.weather_list)).first()
        assertEquals("January", text(january, R.id.weather_month_name))
        assertEquals("8°C", text(january, R.id.weather_temperature))
        assertEquals("Weather in London", details.findViewById<TextView>(R.id.weather_chart_header).text.toString())

        // The destination's general information, from the stand-in's GeneralInformation answer.
        assertEquals("London: museums and parks", text(details.window.decorView, R.id.content_title))
        assertEquals("Currency: GBP", text(details.findViewById(R.id.currency), R.id.content))
    }

    @Test
    fun pickingADayHandsTheRightCriteriaToTheFlightOffers() {
        // A deal built directly, without the deals list, to test the details screen alone.
        val deal = Deal("WAW", "Warsaw", "BCN", "Barcelona", "Spain", 329.0, "PLN", null)
        val details = open(DealDetailsActivity::class.java, DealDetailsActivity.createIntent(context, deal))
        // Waits until today's cell is enabled, so it can be picked.
        assertTrue(idleUntil { todayCell(details)?.isEnabled == true })

        todayCell(details)!!.performClick()
        // Runs the work the day click posted before the confirmation is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        details.findViewById<Button>(R.id.summary_comp_confirmation).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val started = shadowOf(details).nextStartedActivity
        assertEquals(FlightOffersActivity::class.java.name, started.component?.className)
        // The criteria travel as query parameters of the intent's data URI. A missing URI fails at
        // the `!!`.
        val criteria = started.data!!
        assertEquals("oneway", criteria.getQueryParameter("tripType"))
        assertEquals("WAW", criteria.getQueryParameter("departure"))
        assertEquals("BCN", criteria.getQueryParameter("arrival"))
        // Picking today must yield today's ISO date as the one-way departure.
        assertEquals(LocalDate.now().toString(), criteria.getQueryParameter("departureDate"))
    }
}
