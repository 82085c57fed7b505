/*
 * Robolectric tests of the flight search form. The form is filled through the autocomplete
 * activity, the calendar and passengers dialogs, and the trip type picker, and then the intent
 * started by the search button is checked. The private request field is written by autocomplete()
 * and read by pick(), so each pick must follow the autocomplete call that opened it. The chained
 * form.autocomplete(...).pick(form, code) keeps that order. Dialogs are found through
 * ShadowDialog.getLatestDialog, so each dialog helper must run right after the tap that opened its
 * dialog.
 */
package com.lorrerio.v2.presentation.flights.searchform

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lorrerio.R
import com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaFormScreenActivity
import com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaFormScreenView
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import com.lorrerio.v2.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class FlightSearchFormTest : StandInServerTest() {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Built through setup(), so the form is resumed and ready to be tapped.
     */
    private fun openForm(): Activity = Robolectric.buildActivity(SearchCriteriaFormScreenActivity::class.java,
        SearchCriteriaFormScreenActivity.createIntent(context)).setup().get()

    /** The intent the form opened the autocomplete with. */
    private lateinit var request: Intent


    /**
     * Finds the field by its id and hands over to the View overload.
     */
    private fun Activity.autocomplete(field: Int, text: String, results: Int) = autocomplete(findViewById<View>(field), text, results)

    /** Opens the autocomplete from the form's field, types [text] and returns the autocomplete once it shows [results] places. */
    private fun Activity.autocomplete(field: View, text: String, results: Int): Activity {
        assertTrue(field.performClick())
        // Keeps the started intent so that pick() can match the result against it. Reading request
        // before any autocomplete call throws.
        request = shadowOf(this).nextStartedActivity
        val autocomplete = Robolectric.buildActivity(AutocompleteActivity::class.java, request).setup().get()
        autocomplete.findViewById<TextView>(R.id.search_input).text = text
        // Waits until exactly the given number of coded rows appears. A different count keeps the
        // wait going until idleUntil gives up.
        assertTrue(idleUntil { autocomplete.codes().size == results })
        return autocomplete
    }

    /** Lays the list out at a tall size, so that its rows are there to read. */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        // 4000 px is tall enough for every row of these lists and calendars to be bound.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun Activity.codes(): List<String> {
        val list = findViewById<RecyclerView>(R.id.searchResultList).laidOut()
        // Rows without an itemCode view are skipped by mapNotNull.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.itemCode)?.text?.toString() }
    }

    /** Picks the place with [code] in the autocomplete and hands the result back to the form. */
    private fun Activity.pick(form: Activity, code: String) {
        // The list is laid out again, because it may have changed since codes() read it.
        val list = findViewById<RecyclerView>(R.id.searchResultList).laidOut()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemCode)?.text?.toString() == code }
        assertTrue(row.performClick())
        assertTrue(idleUntil { isFinishing })
        // Hands the autocomplete's result to the form with the stored request.
        shadowOf(form).receiveResult(request, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    }

    private fun Dialog.find(description: String): View {
        val found = ArrayList<View>()
        // Matches content descriptions, not visible text. The dialog must be showing, or window is
        // null and the call throws.
        window!!.decorView.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.single()
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Picks the [days] in the calendar that the form's date [field] opens. */
    private fun pickDates(field: View, vararg days: LocalDate) {
        assertTrue(field.performClick())
        val calendar = latestDialog()
        // Waits until the months list has bound rows, so the day cells exist.
        assertTrue(idleUntil { calendar.window!!.decorView.findViewById<RecyclerView>(R.id.months_view).laidOut().childCount > 0 })
        // Day cells are found by the date's ISO text (yyyy-MM-dd) as content description. Days are
        // clicked in the order given, so for a round trip the first is the departure and the
        // second the return.
        days.forEach { assertTrue(calendar.find(it.toString()).performClick()) }
        assertTrue(calendar.window!!.decorView.findViewById<View>(R.id.calendar_accept).performClick())
    }

    /** Switches the form to the trip type at [index] of the trip type picker (one way, round trip, multi-city). */
    private fun Activity.chooseTripType(index: Int) {
        tap(R.id.search_form_field_trip_type)
        // The trip type picker must be the latest dialog and an AlertDialog, or the cast throws.
        val types = (latestDialog() as AlertDialog).listView
        // A null view is enough for performItemClick. The id passed is the index itself.
        types.performItemClick(null, index, index.toLong())
    }

    /** The multi-city trips' segments shown by the form. */
    private fun Activity.segments(): List<View> {
        val container = findViewById<ViewGroup>(R.id.search_form_trip_sections_container)
        // Only the children that hold a segment number view count, so any other sections of the
        // container are left out.
        return (0 until container.childCount).map(container::getChildAt).filter { it.findViewById<View>(R.id.search_form_segment_number) != null }
    }

    @Test
    fun fillingTheFormAndSearchingHandsTheCriteriaToTheOffers() {
        val form = openForm()
        // Index 1 is the round trip.
        form.chooseTripType(1)
        form.autocomplete(R.id.search_form_field_departure_airport_code, "krak", 1).pick(form, "KRK")
        // "london" finds three airports, and LGW is picked among them.
        form.autocomplete(R.id.search_form_field_arrival_airport_code, "london", 3).pick(form, "LGW")

        // Dates relative to today stay in the future on every run.
        val departure = LocalDate.now().plusDays(1)
        val back = departure.plusDays(4)
        pickDates(form.findViewById(R.id.search_form_field_flights_date), departure, back)

        form.tap(R.id.search_form_field_passengers_number)
        val passengers = latestDialog()
        // One plus click on the adults row moves the count from 1 to 2.
        assertTrue(passengers.findViewById<View>(R.id.passengers_adult).findViewById<View>(R.id.plus_button).performClick())
        assertTrue(passengers.findViewById<View>(R.id.passengers_choose).performClick())
        assertFalse(passengers.isShowing)
        // Runs the pending main-thread work, so the dialog's closing reaches the form before the
        // search.
        shadowOf(Looper.getMainLooper()).idle()

        form.tap(R.id.search_form_search_button)

        val offers = shadowOf(form).nextStartedActivity
        // The criteria travel as query parameters of the intent's data URI.
        assertEquals(SearchCriteriaFormScreenView.ACTION_FLIGHT_OFFERS, offers.action)
        val criteria = offers.data!!
        assertEquals("roundtrip", criteria.getQueryParameter("tripType"))
        assertEquals("KRK", criteria.getQueryParameter("departure"))
        assertEquals("LGW", criteria.getQueryParameter("arrival"))
        assertEquals(departure.toString(), criteria.getQueryParameter("departureDate"))
        assertEquals(back.toString(), criteria.getQueryParameter("returnDate"))
        assertEquals("2", criteria.getQueryParameter("adults"))
    }

    @Test
    fun theAutocompleteShowsTheMatchesOfTheTypedTextWithTheLastPickedPlacesFirst() {
        val form = openForm()
        val first = form.autocomplete(R.id.search_form_field_arrival_airport_code, "london", 3)
        // With nothing picked before, the server's order is shown.
        assertEquals(listOf("LHR", "LGW", "STN"), first.codes())
        // Checks that the server got an autocomplete call with the phrase as its query.
        assertTrue(server.requests().any { it.path == "/autocomplete" && it.query("phrase") == "london" })
        first.pick(form, "STN")

        val again = form.autocomplete(R.id.search_form_field_arrival_airport_code, "london", 3)
        // The last picked place, STN, moves to the top, and the other two keep their order.
        assertEquals(listOf("STN", "LHR", "LGW"), again.codes())
    }

    @Test
    fun aPassengerRuleAndAMissingDestinationBlockTheSearch() {
        val form = openForm()
        form.tap(R.id.search_form_field_passengers_number)
        val passengers = latestDialog()
        val plus = passengers.findViewById<View>(R.id.passengers_adult).findViewById<View>(R.id.plus_button)
        // Eight clicks on top of the default single adult make 9. The test expects this count to
        // break a passenger rule, which shows the message and disables choose.
        repeat(8) { assertTrue(plus.performClick()) }
        assertEquals(View.VISIBLE, passengers.findViewById<View>(R.id.passenger_validation_text).visibility)
        assertFalse(passengers.findViewById<View>(R.id.passengers_choose).isEnabled)
        // Cancel closes the dialog without keeping the 9.
        assertTrue(passengers.findViewById<View>(R.id.passengers_cancel).performClick())
        shadowOf(Looper.getMainLooper()).idle()

        form.autocomplete(R.id.search_form_field_departure_airport_code, "krak", 1).pick(form, "KRK")
        form.tap(R.id.search_form_search_button)

        // Without an arrival the search starts nothing and marks the arrival field instead.
        assertNull(shadowOf(form).nextStartedActivity)
        val arrival = form.findViewById<View>(R.id.search_form_field_arrival_airport_code)
        assertEquals(form.getString(R.string.flights_searchform_error_arrival),
            arrival.findViewById<TextView>(R.id.e2_label_text_small).text.toString())
    }

    @Test
    fun aMultiCitySearchReachesTheOffersWithEachFlightInItsOrder() {
        val form = openForm()
        // Index 2 is multi-city, which starts with two segments.
        form.chooseTripType(2)
        val first = LocalDate.now().plusDays(1)
        val second = first.plusDays(4)
        // KRK-STN (FR2440, 159) and LHR-WAW (LO282, 440) fly every day.
        val picks = listOf(Triple("krak" to "KRK", "london" to "STN", first), Triple("london" to "LHR", "warsaw" to "WAW", second))
        // The number of autocomplete rows each phrase is expected to show.
        val results = mapOf("krak" to 1, "london" to 3, "warsaw" to 2)
        assertEquals(2, form.segments().size)
        picks.forEachIndexed { index, (from, to, day) ->
            val segment = form.segments()[index]
            form.autocomplete(segment.findViewById(R.id.search_form_segment_field_departure_airport_code), from.first, results.getValue(from.first)).pick(form, from.second)
            form.autocomplete(segment.findViewById(R.id.search_form_segment_field_arrival_airport_code), to.first, results.getValue(to.first)).pick(form, to.second)
            // One day per segment, since a segment has no return.
            pickDates(segment.findViewById(R.id.search_form_segment_field_flights_date), day)
        }
        shadowOf(Looper.getMainLooper()).idle()

        form.tap(R.id.search_form_search_button)

        // Here the started intent is read from the application's shadow.
        val offers = shadowOf(form.application).nextStartedActivity
        assertEquals(SearchCriteriaFormScreenView.ACTION_FLIGHT_OFFERS, offers.action)
        val criteria = offers.data!!
        assertEquals("multicity", criteria.getQueryParameter("tripType"))
        // getQueryParameters returns every value of a repeated key in URI order, so the lists
        // follow the segment order.
        assertEquals(listOf("KRK", "LHR"), criteria.getQueryParameters("departure"))
        assertEquals(listOf("STN", "WAW"), criteria.getQueryParameters("arrival"))
        assertEquals(listOf(first.toString(), second.toString()), criteria.getQueryParameters("departureDate"))
        // Multi-city carries no return date.
        assertNull(criteria.getQueryParameter("returnDate"))
        // No passenger change was made, so the default of one adult stays.
        assertEquals("1", criteria.getQueryParameter("adults"))

        // The offers screen that the action opens lists the trips with a flight on each segment.
        val target = context.packageManager.resolveActivity(offers, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val list = Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, Intent(offers).setClassName(target.packageName, target.name))
            .setup().get().findViewById<RecyclerView>(R.id.flex_offer_list)
        fun prices() = (0 until list.laidOut().childCount)
            .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.sf_item_header_price)?.text?.toString() }
        assertTrue(idleUntil { prices().isNotEmpty() })
        // One trip, priced as the sum of its flights: 159 + 440 = 599.00 PLN.
        assertEquals(listOf("599.00 PLN"), prices())
    }
}
