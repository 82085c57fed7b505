/*
 * Runs the hotel search screens end to end under Robolectric against the server that
 * StandInServerTest provides. Screens never start one another here. Each helper reads the next
 * started intent from the shadow and builds that activity by hand, and a screen that returns a
 * result is wired back with receiveResult. Loading is asynchronous, so every check polls with
 * idleUntil. RecyclerViews are measured and laid out by hand so that their rows exist. Tests fill
 * the form through the autocomplete and calendar helpers, confirm, and then assert on the listed
 * rows, the shown texts and the request bodies the server recorded.
 */
package com.lorrerio.v2.presentation.hotels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jaygoo.widget.RangeSeekBar
import com.lorrerio.R
import com.lorrerio.v2.presentation.hotels.filters.HotelSearchResultsFiltersActivity
import com.lorrerio.v2.presentation.hotels.searchform.HotelSearchFormActivity
import com.lorrerio.v2.presentation.hotels.searchresults.HotelSearchResultsActivity
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import com.lorrerio.v2.testing.tap
import com.lorrerio.v2.widget.LabeledInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class HotelSearchTest : StandInServerTest() {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Ten days ahead keeps every picked date in the future whatever day the tests run, and every
     * test books from this day.
     */
    private val checkIn = LocalDate.now().plusDays(10)

    private fun openForm(): Activity {
        val form = Robolectric.buildActivity(HotelSearchFormActivity::class.java, HotelSearchFormActivity.createIntent(context)).setup().get()
        // The form counts as ready only once its confirm button has a click listener; the
        // assertion fails the test if that never happens within idleUntil.
        assertTrue(idleUntil { form.findViewById<View>(R.id.hotels_search_form_confirm).hasOnClickListeners() })
        return form
    }

    /**
     * Robolectric does no real layout pass, so the list is measured and laid out at exactly 1080
     * by 8000 pixels. The list then binds only the rows that fit in that height. apply returns the
     * same list so calls can chain.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    private fun View.rows(): List<View> {
        // Takes searchResultList if the view has one and otherwise recyclerView, so the same
        // helper reads the autocomplete list and the results list.
        val list = findViewById<RecyclerView>(R.id.searchResultList) ?: findViewById<RecyclerView>(R.id.recyclerView)
        return list.laidOut().let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
    }

    /** Picks [code] in the hotels autocomplete opened from the form's destination. */
    private fun Activity.pickDestination(phrase: String, code: String) {
        tap(R.id.hotels_search_form_destination)
        // The tap only records the started intent. The autocomplete is built from that same intent
        // so that its result can later be matched to this request.
        val request = shadowOf(this).nextStartedActivity
        val autocomplete = Robolectric.buildActivity(AutocompleteActivity::class.java, request).setup().get()
        // Setting the search text starts the lookup. The next line polls until a row whose
        // itemCode equals code has been bound.
        autocomplete.findViewById<TextView>(R.id.search_input).text = phrase
        val root = autocomplete.window.decorView
        assertTrue(idleUntil { root.rows().any { it.findViewById<TextView>(R.id.itemCode)?.text?.toString() == code } })
        assertTrue(root.rows().first { it.findViewById<TextView>(R.id.itemCode)?.text?.toString() == code }.performClick())
        assertTrue(idleUntil { autocomplete.isFinishing })
        // Delivers the autocomplete's result code and intent to the form as the answer to the
        // original request, which is how the destination reaches the form.
        shadowOf(this).receiveResult(request, shadowOf(autocomplete).resultCode, shadowOf(autocomplete).resultIntent)
    }

    private fun Activity.pickDates(from: LocalDate, to: LocalDate) {
        tap(R.id.hotels_search_form_date)
        // The calendar is a dialog, so it is taken as the latest dialog shown after tapping the
        // date field.
        val calendar = ShadowDialog.getLatestDialog()
        val decor = calendar.window!!.decorView
        assertTrue(idleUntil { decor.findViewById<RecyclerView>(R.id.months_view).laidOut().childCount > 0 })
        listOf(from, to).forEach { day ->
            val found = ArrayList<View>()
            // Day cells are found by a content description that contains the date's ISO yyyy-MM-dd
            // text. single() requires exactly one match among the laid-out months, and from and to
            // are clicked in that order.
            decor.findViewsWithText(found, day.toString(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            assertTrue(found.single().performClick())
        }
        assertTrue(decor.findViewById<View>(R.id.calendar_accept).performClick())
    }

    private fun Activity.tapDescribed(description: String) {
        // Lays out the rooms list first when the screen has one, because otherwise its row views
        // do not exist to be searched.
        findViewById<RecyclerView>(R.id.rooms_list)?.laidOut()
        val found = ArrayList<View>()
        window.decorView.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // findViewsWithText matches content descriptions that contain the text, ignoring case. The
        // first exact match is therefore clicked, and the description doubles as the assertion
        // message.
        assertTrue(description, found.first { it.contentDescription == description }.performClick())
    }

    private fun Activity.tapText(text: String) {
        findViewById<RecyclerView>(R.id.rooms_list)?.laidOut()
        val found = ArrayList<View>()
        window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var view: View? = found.first()
        // Label views often have no listener of their own, so the walk climbs parents to the first
        // clickable ancestor. If it reaches the top without finding one, view is null and !!
        // throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        assertTrue(text, view!!.performClick())
    }

    private fun Activity.shows(text: String): Boolean {
        val found = ArrayList<View>()
        window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Matching is by contained text, ignoring case, so "3 guest" also matches "3 guest(s)".
        // Only views that are currently shown count.
        return found.any { it.isShown }
    }

    /** Fills the form with Barcelona for two nights and searches; returns the results screen. */
    private fun searchBarcelona(): Activity {
        val form = openForm()
        form.pickDestination("barcelona", "BCN")
        form.pickDates(checkIn, checkIn.plusDays(2))
        // Waits until the form shows the check-out day in "d MMM" form, for example "12 Mar" in an
        // English locale, before confirming.
        assertTrue(idleUntil { form.shows(checkIn.plusDays(2).format(DateTimeFormatter.ofPattern("d MMM"))) })
        form.tap(R.id.hotels_search_form_confirm)
        var results: Intent? = null
        // Captures the first started intent into results as soon as one exists; polling keeps
        // going while nextStartedActivity returns null.
        assertTrue(idleUntil { shadowOf(form).nextStartedActivity?.also { results = it } != null })
        assertEquals(HotelSearchResultsActivity::class.java.name, results!!.component!!.className)
        return Robolectric.buildActivity(HotelSearchResultsActivity::class.java, results).setup().get()
    }

    /** The hotels listed: name and price. */
    private fun Activity.hotels(): List<Pair<String, String>> = findViewById<View>(R.id.listModule).rows().mapNotNull { row ->
        val name = row.findViewById<TextView>(R.id.hotelName) ?: return@mapNotNull null
        name.text.toString() to row.findViewById<TextView>(R.id.priceValue).text.toString()
    }

    @Test
    fun aSearchListsTheRegionsHotelsPricedForTheNights() {
        val results = searchBarcelona()
        // The Barcelona search is expected to list exactly four hotels.
        assertTrue(idleUntil { results.hotels().size == 4 })
        // Keeps the price text before its first space, so "480.00" followed by a currency compares
        // as "480.00".
        val prices = results.hotels().associate { (name, price) -> name to price.substringBefore(" ") }
        assertEquals(mapOf("Hotel Arts Marina" to "480.00", "Casa Gracia" to "260.00", "Ramblas Hostel" to "90.00",
            "Montjuic Gardens Apartments" to "190.00"), prices)
        // Takes the last recorded request whose body mentions HotelSearchByRegion. Its body must
        // carry the BCN region and the ISO check-out date.
        val search = server.requests().last { it.body.contains("HotelSearchByRegion") }.body
        assertTrue(search, search.contains("\"regionId\":\"BCN\"") && search.contains(checkIn.plusDays(2).toString()))
    }

    @Test
    fun aSortAndAFilterChangeTheList() {
        val results = searchBarcelona()
        assertTrue(idleUntil { results.hotels().size == 4 })

        // Opens the sort choices and then picks price ascending from them.
        results.tapText(context.getString(R.string.hotels_results_sort))
        results.tapText(context.getString(R.string.hotels_sort_price_asc))
        val cheapestFirst = listOf("Ramblas Hostel", "Montjuic Gardens Apartments", "Casa Gracia", "Hotel Arts Marina")
        assertTrue(idleUntil { results.hotels().map { it.first } == cheapestFirst })

        results.tapText(context.getString(R.string.hotels_results_filters))
        // The filters activity is built from the intent the results screen started. No
        // receiveResult is called, yet the results list is expected to follow each filter change
        // while both screens are alive.
        val filters = Robolectric.buildActivity(HotelSearchResultsFiltersActivity::class.java, shadowOf(results).nextStartedActivity).setup().get()
        assertTrue(idleUntil { filters.shows("Stars") })
        // A four-star filter leaves only Casa Gracia.
        filters.tapDescribed("stars:4")
        assertTrue(idleUntil { results.hotels().map { it.first } == listOf("Casa Gracia") })
        // Clear all becomes enabled only once a filter is set. Clearing it brings back all four
        // hotels in cheapest-first order.
        assertTrue(idleUntil { filters.findViewById<View>(R.id.clearAllFiltersButton).isEnabled })
        filters.tap(R.id.clearAllFiltersButton)
        assertTrue(idleUntil { results.hotels().map { it.first } == cheapestFirst })

        // The price slider spans 90-480: its upper thumb dragged to 28% of the bar keeps the hotels up to 199.
        val found = ArrayList<View>()
        // Only a laid-out slider (width above 0) still at its full 90 to 480 range qualifies, so
        // the untouched price slider is the one picked.
        fun slider() = found.filterIsInstance<RangeSeekBar>().firstOrNull { it.width > 0 && it.leftValue == 90f && it.rightValue == 480f }
        // Each poll clears and re-collects the views described as price, because the filter screen
        // may rebuild its views between polls.
        assertTrue(idleUntil { found.clear(); filters.window.decorView.findViewsWithText(found, "price", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION); slider() != null })
        val slider = slider()!!
        // Pressing at the bar's right end grabs the upper thumb. The move and the release then
        // carry it left to 28% of the width.
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_UP to 0.28f).forEach { (action, at) ->
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.width * at, slider.height / 2f, 0))
        }
        // Only the two cheapest hotels, at 90.00 and 190.00, remain under the lowered upper bound.
        assertTrue(idleUntil { results.hotels().map { it.first } == cheapestFirst.take(2) })
    }

    @Test
    fun aChildsAgePickedInTheRoomsListGoesIntoTheSearch() {
        val form = openForm()
        form.pickDestination("barcelona", "BCN")
        form.pickDates(checkIn, checkIn.plusDays(2))
        form.tap(R.id.hotels_search_form_rooms)
        // Adds one child to the first room, whose adults stay at the default of two, as the
        // request body checked below shows.
        form.tapDescribed("Room 1 children +")
        // The age spinner lives in the rooms list, which is laid out first so the spinner exists.
        // Clicking it opens an AlertDialog of ages.
        assertTrue(form.findViewById<RecyclerView>(R.id.rooms_list).laidOut().findViewById<View>(R.id.child_age_spinner_1).performClick())
        val ages = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Clicks list position 7, which the request check below expects to become age 7.
        ages.performItemClick(null, 7, 7)
        form.tapText(context.getString(R.string.hotels_rooms_done))
        // Two adults and one child give 3 guests.
        assertTrue(idleUntil { form.shows("3 guest") })

        form.tap(R.id.hotels_search_form_confirm)
        var results: Intent? = null
        assertTrue(idleUntil { shadowOf(form).nextStartedActivity?.also { results = it } != null })
        // Building the results activity is what sends the search. It is not kept, because only the
        // recorded request bodies are checked.
        Robolectric.buildActivity(HotelSearchResultsActivity::class.java, results).setup()
        val asked = { server.requests().filter { it.body.contains("HotelSearchByRegion") }.map { it.body } }
        // The last search body is the assertion message. The check polls until some body carries
        // one room with two adults and a child aged 7.
        assertTrue(asked().lastOrNull().orEmpty(), idleUntil { asked().any { it.contains("\"rooms\":[{\"adults\":2,\"childrenAges\":[7]}]") } })
    }

    @Test
    fun aRoomRuleBlocksTheSearchAndSaysWhy() {
        val form = openForm()
        form.pickDestination("barcelona", "BCN")
        form.pickDates(checkIn, checkIn.plusDays(2))
        form.tap(R.id.hotels_search_form_rooms)
        // Three taps on top of the default two adults make five adults in room 1.
        repeat(3) { form.tapDescribed("Room 1 adults +") }
        form.tapText(context.getString(R.string.hotels_rooms_done))
        assertTrue(idleUntil { form.shows("5 guest") })

        form.tap(R.id.hotels_search_form_confirm)
        // Confirming with the rule broken shows an error naming the room and its adult count.
        assertTrue(idleUntil { form.shows("Room 1 has 5 adults") })
        // No screen may start while the rule is broken.
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun theFormReadsBackOnTheNextVisit() {
        val first = openForm()
        first.pickDestination("barcelona", "BCN")
        first.pickDates(checkIn, checkIn.plusDays(3))
        first.tap(R.id.hotels_search_form_rooms)
        // Adding a room raises the rooms to two and the guests to three, so the added room brings
        // one guest.
        first.tapText(context.getString(R.string.hotels_rooms_add))
        first.tapText(context.getString(R.string.hotels_rooms_done))
        assertTrue(idleUntil { first.shows("2 room(s), 3 guest(s)") })
        // The first form is finished before a fresh one opens, so anything the second form shows
        // must have been saved and read back.
        first.finish()

        val next = openForm()
        assertTrue(idleUntil { next.shows("Barcelona") && next.shows("2 room(s), 3 guest(s)") })
        // The destination's text colour must not be fully transparent.
        assertTrue(Color.alpha(next.findViewById<LabeledInput>(R.id.hotels_search_form_destination).contentTextView.currentTextColor) > 0)
    }
}
