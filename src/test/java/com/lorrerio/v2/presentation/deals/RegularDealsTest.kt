/*
 * Robolectric tests that drive the regular deals screen end to end against the server inherited
 * from StandInServerTest. Each test builds RegularDealsActivity directly with a departure airport,
 * from the dashboard tile or from the search form. It then waits with idleUntil until the deal
 * list shows the expected cities, works one control and checks the list again. Activities that the
 * screen starts are not run by themselves: each test reads the started intent from a Robolectric
 * shadow and builds the next activity from it. Place search results go back to the opener through
 * receiveResult.
 */
package com.lorrerio.v2.presentation.deals

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lorrerio.R
import com.lorrerio.v2.presentation.dashboard.DashboardActivity
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab
import com.lorrerio.v2.presentation.deals.dealsdetails.DealDetailsActivity
import com.lorrerio.v2.presentation.deals.regulardeals.RegularDealsActivity
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity
import com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.RegularDealsFilterPickerActivity
import com.lorrerio.v2.presentation.deals.regulardeals.filters.RegularDealsFiltersActivity
import com.lorrerio.v2.presentation.deals.searchcriteriaform.SearchCriteriaFormActivity
import com.lorrerio.v2.presentation.events.NavigateToRegularDealsCommand
import com.lorrerio.v2.services.navigation.queries.CodeType
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import com.lorrerio.v2.widget.LabeledInput
import com.lorrerio.v2.widget.RangeSliderFilterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegularDealsTest : StandInServerTest() {

    /**
     * A getter rather than a stored value, so every access asks RuntimeEnvironment for the
     * application of the test that is running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume. The departure map holds one
     * code typed as an airport, and the second map is empty. The deals arrive later from the
     * network, so callers must wait before reading the list.
     */
    private fun openDeals(departure: String): RegularDealsActivity = Robolectric.buildActivity(
        RegularDealsActivity::class.java,
        RegularDealsActivity.createIntent(context, NavigateToRegularDealsCommand(hashMapOf(departure to CodeType.Airport), hashMapOf()))
    ).setup().get()

    /** The city names of the deal cards shown, top to bottom. */
    private fun shownCities(activity: RegularDealsActivity): List<String> {
        // A RecyclerView has no child rows until it is measured and laid out, so this pass runs
        // before every read.
        val list = activity.findViewById<RecyclerView>(R.id.deals_list)
        // Exact specs of 1080 by 20000 px make every card of these short lists fit, so childCount
        // equals the number of deals shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // For a vertical list, children come in layout order, which is top to bottom. Each row
        // must be a ViewGroup holding the city name view, or the cast throws.
        return (0 until list.childCount).map {
            (list.getChildAt(it) as ViewGroup).findViewById<TextView>(R.id.deals_list_destination_city_name).text.toString()
        }
    }

    /** Picks the one place the place search that [host] opened for a result finds for [phrase], and hands it back. */
    private fun pickPlace(host: Activity, phrase: String) {
        // The place search was started for a result, so its request is read from the for-result
        // record. The same intent is passed back in receiveResult so that the host can match it.
        val request = shadowOf(host).nextStartedActivityForResult.intent
        val autocomplete = Robolectric.buildActivity(AutocompleteActivity::class.java, request).setup().get()
        // Setting the text starts the search for the phrase.
        autocomplete.findViewById<TextView>(R.id.search_input).text = phrase
        val places = autocomplete.findViewById<RecyclerView>(R.id.searchResultList)
        // Results arrive asynchronously, so the list is laid out again on every check. Exactly one
        // row is required, so a phrase that matches several places fails here.
        assertTrue(idleUntil { places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)); places.layout(0, 0, 1080, 2000); places.childCount == 1 })
        // The click on the row is expected to finish the search with the chosen place as its
        // result.
        assertTrue(places.getChildAt(0).performClick())
        assertTrue(idleUntil { autocomplete.isFinishing })
        // Robolectric does not carry results between activities built separately. This hands the
        // search's result code and intent to the host's onActivityResult.
        shadowOf(host).receiveResult(request, shadowOf(autocomplete).resultCode, shadowOf(autocomplete).resultIntent)
    }

    /** The one view under [group] that shows [text]. */
    private fun textIn(group: View, text: String): View =
        ArrayList<View>().also { group.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    @Test
    fun theListShowsTheStandInDealsForAnOrigin() {
        val activity = openDeals("KRK")

        // Waits for the first rows before comparing, because the list starts empty.
        assertTrue(idleUntil { shownCities(activity).isNotEmpty() })
        assertEquals(listOf("London", "Barcelona"), shownCities(activity))
        // Reads the price label of the top card, which is London here.
        val prices = activity.findViewById<RecyclerView>(R.id.deals_list).getChildAt(0)
            .findViewById<TextView>(R.id.deals_list_destination_price_from).text.toString()
        assertEquals("from 159 PLN", prices)
        // Checks that a GraphQL request named BestOffers carried the departure code, by searching
        // the raw body text.
        assertTrue(server.requests().any { it.path == "/graphql" && it.body.contains("BestOffers") && it.body.contains("KRK") })
    }

    @Test
    fun theDashboardsDealsTileAsksForADepartureAndListsItsDeals() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java,
            DashboardActivity.createIntent(context, DashboardTab.Search)).setup().get()
        // The tile needs a click listener for performClick to return true.
        assertTrue(dashboard.findViewById<View>(R.id.tile_deals).performClick())
        // The started intent is read from the application's shadow. The deals screen built from it
        // opens the place search by itself, and pickPlace answers that search.
        val activity = Robolectric.buildActivity(RegularDealsActivity::class.java, shadowOf(dashboard.application).nextStartedActivity).setup().get()

        pickPlace(activity, "krak")

        // The list fills only once the picked departure comes back.
        assertTrue(idleUntil { shownCities(activity) == listOf("London", "Barcelona") })
        assertEquals("From: KRK", activity.findViewById<TextView>(R.id.departureDetails).text.toString())
    }

    /** A finger put down and lifted at the left end of [slider]. */
    private fun touchLeftEnd(slider: SeekBar) {
        // Both events share one time, so they form a tap at one point rather than a drag.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // x = 0 puts the touch on the slider's left end, and y is its vertical middle.
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time, it, 0f, slider.height / 2f, 0))
        }
    }

    @Test
    fun aPriceFilterNarrowsTheList() {
        val activity = openDeals("KRK")
        assertTrue(idleUntil { shownCities(activity).size == 2 })
        // The label is inside a clickable parent, so the click goes to the parent.
        assertTrue((textIn(activity.findViewById(R.id.deals_options_button_bar), "Filters").parent as View).performClick())

        val filters = Robolectric.buildActivity(RegularDealsFiltersActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val apply = filters.findViewById<Button>(R.id.showFiltersButton)
        // The button counts the deals that match the current filters, 2 before any change.
        assertTrue(idleUntil { apply.text == "Show deals (2)" })
        // The upper price bound down to the cheapest deal's price (London 159, Barcelona 279).
        touchLeftEnd(filters.findViewById<RangeSliderFilterView>(R.id.priceFilterView).maxSlider)
        // The count drops from 2 to 1 once only the 159 deal is under the bound.
        assertTrue(idleUntil { apply.text == "Show deals (1)" })
        assertTrue(apply.performClick())

        // Applying the filter closes the filters screen.
        assertTrue(filters.isFinishing)
        // No result is handed back here, so the deals screen is expected to pick up the filter by
        // itself.
        assertTrue(idleUntil { shownCities(activity) == listOf("London") })
    }
    @Test
    fun anArrivalAirportPickedNarrowsTheList() {
        val activity = openDeals("KRK")
        assertTrue(idleUntil { shownCities(activity).size == 2 })
        assertTrue((textIn(activity.findViewById(R.id.deals_options_button_bar), "Filters").parent as View).performClick())
        val filters = Robolectric.buildActivity(RegularDealsFiltersActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val arrival = filters.findViewById<ViewGroup>(R.id.arrivalFilterView)
        // The click is retried inside idleUntil until the arrival filter is shown and its first
        // child has a click listener.
        assertTrue(idleUntil { arrival.visibility == View.VISIBLE && arrival.getChildAt(0).performClick() })

        val picker = Robolectric.buildActivity(RegularDealsFilterPickerActivity::class.java, shadowOf(filters).nextStartedActivity).setup().get()
        val airports = picker.findViewById<RecyclerView>(R.id.parameters)
        // The picker lists one row per arrival airport of the two deals.
        assertTrue(idleUntil { airports.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)); airports.layout(0, 0, 1080, 2000); airports.childCount == 2 })
        (0 until airports.childCount).map { airports.getChildAt(it) as CheckBox }.single { it.text == "Barcelona (BCN)" }.performClick()
        val apply = picker.findViewById<Button>(R.id.showFiltersButton)
        // The picker's own button already counts the deals left after the pick.
        assertTrue(idleUntil { apply.text == "Show deals (1)" })
        assertTrue(apply.performClick())
        assertTrue(picker.isFinishing)

        val showDeals = filters.findViewById<Button>(R.id.showFiltersButton)
        // The filters screen shows the same count after the picker closes, again without any
        // result handed back.
        assertTrue(idleUntil { showDeals.text == "Show deals (1)" })
        assertTrue(showDeals.performClick())
        assertTrue(idleUntil { shownCities(activity) == listOf("Barcelona") })
    }

    @Test
    fun anOrderPickedInTheSortSheetReordersTheList() {
        val activity = openDeals("KRK")
        assertTrue(idleUntil { shownCities(activity) == listOf("London", "Barcelona") })
        // The sort button shows the current order, which starts as cheapest.
        assertTrue((textIn(activity.findViewById(R.id.deals_options_button_bar), "Sort: cheapest").parent as View).performClick())

        assertTrue(textIn(activity.findViewById(R.id.deal_sort_bottom_sheet), "destination A-Z").performClick())
        // Alphabetical order puts Barcelona before London.
        assertTrue(idleUntil { shownCities(activity) == listOf("Barcelona", "London") })
        // textIn's single() is the check here: the button label must now name the new order.
        textIn(activity.findViewById(R.id.deals_options_button_bar), "Sort: destination A-Z")
    }

    @Test
    fun aDealPickedFromAGroupOpensItsDetails() {
        // From WAW the stand-in has two Spanish deals: Madrid 299 and Barcelona 329.
        val activity = openDeals("WAW")
        // A grouped card shows the country name in the city field.
        assertTrue(idleUntil { "Spain" in shownCities(activity) })
        // All rows are laid out, so the index in the list of names is also the child index.
        val spain = shownCities(activity).indexOf("Spain")
        assertTrue(activity.findViewById<RecyclerView>(R.id.deals_list).getChildAt(spain).performClick())

        val sheet = activity.findViewById<ViewGroup>(R.id.deal_picker_bottom_sheet)
        assertEquals("Destination airports", activity.findViewById<TextView>(R.id.airportsHeaderText).text.toString())
        assertTrue((textIn(sheet, "Madrid (MAD)").parent as View).performClick())
        // Picking an airport hides the sheet.
        assertEquals(View.GONE, sheet.visibility)

        val details = shadowOf(activity).nextStartedActivity
        assertEquals(DealDetailsActivity::class.java.name, details.component?.className)
        // The details intent carries the picked arrival airport as a string extra.
        assertEquals("MAD", details.getStringExtra("arrival_code"))
    }

    @Test
    fun theSearchFormsConfirmShowsTheDealsForItsPlaces() {
        val activity = openDeals("KRK")
        assertTrue(idleUntil { shownCities(activity).size == 2 })
        // Tapping the departure details opens the search form filled with the current departure.
        assertTrue(activity.findViewById<View>(R.id.departureDetails).performClick())
        val form = Robolectric.buildActivity(SearchCriteriaFormActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("KRK", form.findViewById<LabeledInput>(R.id.search_criteria_form_departure_places).content.toString())

        assertTrue(form.findViewById<View>(R.id.search_criteria_form_arrival_places).performClick())
        // The arrival field started the place search for a result, and that result is handed back
        // to the form.
        pickPlace(form, "heathrow")
        assertEquals("LHR", form.findViewById<LabeledInput>(R.id.search_criteria_form_arrival_places).content.toString())
        assertTrue(form.findViewById<View>(R.id.search_criteria_form_confirm_button).performClick())

        // Confirming closes the form and starts a new deals screen, so the test builds that one
        // rather than reusing the old one.
        assertTrue(form.isFinishing)
        val deals = Robolectric.buildActivity(RegularDealsActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        // The stand-in's London deal flies to its airports, Heathrow among them.
        assertTrue(idleUntil { shownCities(deals) == listOf("London") })
        // The new screen shows the picked arrival in its destination label.
        assertEquals("To: LHR", deals.findViewById<TextView>(R.id.qsf_deals_destination).text.toString())
    }
}
