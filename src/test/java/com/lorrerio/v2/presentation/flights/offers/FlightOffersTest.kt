/*
 * Robolectric tests of the flight offers screen against a local test server. Each test opens the
 * offers the way the search form does, through its action and a criteria link, then waits with
 * idleUntil for rows that load asynchronously. It then checks what the list, sheets and flex bar
 * show and what requests reached the server. Helpers read prices by laying the RecyclerView out at
 * a fixed size, walk view trees for texts and views, and reach Compose content through its
 * semantics tree. Tests that navigate build the next activity by hand from the intent the current
 * one started.
 */
package com.lorrerio.v2.presentation.flights.offers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorrerio.R
import com.lorrerio.v2.presentation.flightdetails.components.FlightSegmentVisualisation
import com.lorrerio.v2.presentation.flightdetails.components.FlightVisualisation
import com.lorrerio.v2.presentation.flights.offers.components.filters.screen.FlightFiltersActivity
import com.lorrerio.v2.presentation.flights.offers.components.notfound.SearchFlightsNoResultsWithSuggestionView
import com.lorrerio.v2.presentation.flights.offers.components.notfound.SearchSuggestionWidget
import com.lorrerio.v2.presentation.flights.offers.screen.FlightOffersActivity
import com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaFormScreenView
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import com.lorrerio.v2.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FlightOffersTest : StandInServerTest() {

    /** Opens the offers the way the flight search form does: its action with the criteria link. */
    private fun openOffers(from: String, to: String, date: String, adults: Int, children: Int): Activity =
        offersController(from, to, date, adults, children).get()

    /** The offers of a one-way trip [from] [to] on [date], as the form's link carries them. */
    private fun offersController(from: String, to: String, date: String, adults: Int, children: Int): ActivityController<Activity> {
        val context = RuntimeEnvironment.getApplication()
        // The link carries trip type, route, date and passenger counts as query parameters. Youth
        // and infants are always 0, and the class is always economy.
        val criteria = Uri.Builder().scheme(context.getString(R.string.deeplink_scheme)).authority("flights").appendPath("offers")
            .appendQueryParameter("tripType", "oneway")
            .appendQueryParameter("departure", from).appendQueryParameter("arrival", to).appendQueryParameter("departureDate", date)
        criteria.appendQueryParameter("adults", adults.toString())
            .appendQueryParameter("youth", "0")
            .appendQueryParameter("children", children.toString())
            .appendQueryParameter("infants", "0")
            .appendQueryParameter("serviceClass", "economy")
        // The intent is resolved through the package manager, so the activity is found by the
        // manifest's filter for this action rather than named by the test. The !! fails the test
        // when nothing handles it.
        val intent = Intent(SearchCriteriaFormScreenView.ACTION_FLIGHT_OFFERS, criteria.build()).setPackage(context.packageName)
        val target = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        intent.setClassName(target.packageName, target.name)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, intent).setup()
    }

    /** The prices of the offer rows shown, top to bottom. */
    private fun shownPrices(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.flex_offer_list)
        // Measuring and laying out at 1080 by 20000 pixels lets the list bind its rows as
        // children. Children without a price view, such as a banner, are skipped by mapNotNull.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).mapNotNull {
            (list.getChildAt(it) as ViewGroup).findViewById<TextView>(R.id.sf_item_header_price)?.text?.toString()
        }
    }

    @Test
    fun aSearchListsTheStandInOffersForTheCriteriaCheapestFirst() {
        // 2027-01-04 is a Monday: LH1611 (355 + 270) and LO281 (420 + 315) fly WAW-LHR.
        val activity = openOffers("WAW", "LHR", "2027-01-04", adults = 1, children = 1)

        assertTrue(idleUntil { shownPrices(activity).isNotEmpty() })
        // With one adult and one child each row shows the sum of both fares, and the cheaper sum
        // comes first.
        assertEquals(listOf("625.00 PLN", "735.00 PLN"), shownPrices(activity))
        // The last search request's JSON body must carry the searched departure code and the child
        // count.
        val search = server.requests().last { it.path == "/flights/search/query/run" }
        assertTrue(search.body.contains("\"departureCode\":\"WAW\"") && search.body.contains("\"children\":1"))
        // LO281 flies nonstop and is no charter: its row shows its times too.
        val times = allViews(activity.findViewById(R.id.flex_offer_list))
            .filter { it.id == R.id.sf_item_leg_group_time_departure_and_arrival && it.isShown }.map { (it as TextView).text.toString() }
        // The list of times found is the failure message, so a failed check shows what was shown.
        assertTrue(times.toString(), times.contains("07:05 - 09:20"))
        // The flex prices are asked for the same passengers: the child once, as a child and not as a teen.
        assertTrue(idleUntil { server.requests().any { it.query("teens") != null } })
        val flex = server.requests().last { it.query("teens") != null }
        // One child in the search becomes children=1 and teens=0 in the flex request.
        assertEquals(listOf("1", "0"), listOf(flex.query("children"), flex.query("teens")))
    }

    @Test
    fun aSearchWithoutMatchesShowsTheNoResultsView() {
        // KRK-CDG flies on Tuesdays, Thursdays and Saturdays only.
        val activity = openOffers("KRK", "CDG", "2027-01-04", adults = 1, children = 0)

        val noResults = activity.findViewById<SearchFlightsNoResultsWithSuggestionView>(R.id.offer_no_results_with_suggestion)
        // The no-results view appears asynchronously, and once it does the offer list is hidden.
        assertTrue(idleUntil { noResults.visibility == View.VISIBLE })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.flex_offer_list).visibility)
        assertTrue(texts(noResults).contains(activity.getString(R.string.search_flights_no_results_title)))
    }

    @Test
    fun anOfferOpensTheDetailsOfItsFlight() {
        val activity = openOffers("WAW", "LHR", "2027-01-04", adults = 1, children = 0)
        assertTrue(idleUntil { shownPrices(activity).isNotEmpty() })

        // The first offer row (under the travel requirements banner, once that is read).
        val list = activity.findViewById<RecyclerView>(R.id.flex_offer_list)
        // Rows without a price view, such as the banner, are skipped, so firstOffer is the top
        // offer.
        val firstOffer = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.sf_item_header_price) != null }
        assertTrue(firstOffer.findViewById<View>(R.id.sf_item_leg_group_show_flight_details).performClick())

        val sheet = activity.findViewById<View>(R.id.flight_details_bottom_sheet)
        val details = texts(sheet)
        assertTrue(
            details.toString(),
            details.containsAll(listOf("LH1611", "Warsaw Chopin (WAW)", "06:10,", "Mon, 4 Jan", "Frankfurt am Main (FRA)", "London Heathrow (LHR)", "10:35,"))
        )
        // The route with its transfer, and each part's piece of it: departure, leg, stopover, arrival.
        assertEquals(1, allViews(sheet).count { it is FlightVisualisation })
        assertEquals(4, allViews(sheet).count { it is FlightSegmentVisualisation })
    }

    @Test
    fun anOffersPriceInfoOpensItsPriceDetails() {
        val activity = openOffers("WAW", "LHR", "2027-01-04", adults = 1, children = 1)
        assertTrue(idleUntil { shownPrices(activity).isNotEmpty() })

        val list = activity.findViewById<RecyclerView>(R.id.flex_offer_list)
        val firstOffer = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.sf_item_header_price) != null }
        assertTrue(firstOffer.findViewById<View>(R.id.priceInfo).performClick())

        val details = activity.findViewById<View>(R.id.pricingModule)
        assertEquals(View.VISIBLE, details.visibility)
        // One adult and one child make the two passengers, and the total equals the first row's
        // price.
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("total for 2 passengers", "625.00 PLN")))
    }

    @Test
    fun sortingOrdersTheListAndAFilterNarrowsIt() {
        // On Mondays WAW-LHR: LH1611 (355, one stop, 4h25) and LO281 (420, direct, 2h15).
        val offers = offersController("WAW", "LHR", "2027-01-04", adults = 1, children = 0)
        val activity = offers.get()
        assertTrue(idleUntil { shownPrices(activity).isNotEmpty() })
        // The default order is cheapest first. After sorting by duration the shorter, direct
        // flight leads.
        assertEquals(listOf("355.00 PLN", "420.00 PLN"), shownPrices(activity))

        shadowOf(activity).clickMenuItem(R.id.flight_offers_sort_duration)
        assertTrue(idleUntil { shownPrices(activity) == listOf("420.00 PLN", "355.00 PLN") })

        // The filters label is tapped through its nearest clickable parent, which starts the
        // filters activity. That activity is then built from the started intent.
        tapText(activity.findViewById(R.id.offers_options_button_bar), activity.getString(R.string.flight_offers_filters))
        val filtersIntent = shadowOf(activity).nextStartedActivity
        val filters = Robolectric.buildActivity(FlightFiltersActivity::class.java, filtersIntent).setup().get()
        filters.tap(R.id.direct)
        filters.tap(R.id.seeFlightsButton)
        // Confirming the filters finishes that screen, and the offers are checked after the offers
        // activity goes through stop, restart and resume.
        assertTrue(filters.isFinishing)

        offers.pause().stop().restart().start().resume()
        // Only the direct flight is left after the filter.
        assertTrue(idleUntil { shownPrices(activity) == listOf("420.00 PLN") })
    }

    @Test
    fun theTravelRequirementsBannerOpensTheirContent() {
        val activity = openOffers("WAW", "LHR", "2027-01-04", adults = 1, children = 0)
        // The banner comes once the requirements of the destination (GB) are read.
        assertTrue(idleUntil { shownPrices(activity).isNotEmpty() && activity.findViewById<View>(R.id.travel_req_info_button) != null })

        // The banner button exists only once the requirements are read, which the wait above
        // ensures.
        activity.tap(R.id.travel_req_info_button)

        val sheet = texts(activity.findViewById(R.id.offer_travel_req_bottom_sheet))
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Entry requirements: United Kingdom", "Electronic Travel Authorisation")))
    }

    @Test
    fun aDatePickedInTheFlexBarSearchesIt() {
        // WAW-LHR flies daily: each nearby date has a price in the flex bar.
        val activity = openOffers("WAW", "LHR", "2027-01-04", adults = 1, children = 0)
        val flex = activity.findViewById<ComposeView>(R.id.flexComposeView)
        // Finds the flex bar's node for the day after the searched date by its test tag. It stays
        // null until the bar is composed with prices.
        fun nextDay() = (flex.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.rootSemanticsNode?.all()
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "flex_date_2027-01-05" }
        // sendApplyNotifications pushes pending snapshot changes to the composition before each
        // check, so the semantics tree can catch up.
        assertTrue(idleUntil { Snapshot.sendApplyNotifications(); flex.isShown && nextDay() != null })

        // With the flex prices in, each trip card shows its flex summary: the searched date (no return one way) and its price.
        val list = activity.findViewById<RecyclerView>(R.id.flex_offer_list)
        // shownPrices is called first only to lay the list out. The first flex container found
        // gives the visible texts of its summary.
        fun flexSummary() = shownPrices(activity).let { list.findViewById<View>(R.id.sf_item_flex_container) }
            ?.let { summary -> allViews(summary).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        assertTrue(idleUntil { flexSummary() == listOf("Departure", "Mon, 4 Jan", "355.00 PLN") })

        // The day's click action is invoked through semantics, as a tap would, and the offers
        // activity it starts is built next.
        nextDay()!!.config[SemanticsActions.OnClick].action!!.invoke()

        val next = Robolectric.buildActivity(FlightOffersActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(idleUntil { shownPrices(next).isNotEmpty() })
        val search = server.requests().last { it.path == "/flights/search/query/run" }.jsonBody().asJsonObject
        // The new search's first leg departs on the picked day.
        assertEquals("2027-01-05", search.getAsJsonArray("legs")[0].asJsonObject["departureDate"].asString)
    }

    @Test
    fun anAppliedNoResultsSuggestionSearchesWithIt() {
        // WAW-LGW doesn't fly on Tuesdays; London has Heathrow too, so all of London's airports are suggested.
        val activity = openOffers("WAW", "LGW", "2027-01-05", adults = 1, children = 0)
        val noResults = activity.findViewById<SearchFlightsNoResultsWithSuggestionView>(R.id.offer_no_results_with_suggestion)
        assertTrue(idleUntil { allViews(noResults).any { it is SearchSuggestionWidget } })

        // single() also checks that exactly one suggestion is shown.
        assertTrue(allViews(noResults).filterIsInstance<SearchSuggestionWidget>().single().findViewById<View>(R.id.search_suggestion).performClick())

        val next = Robolectric.buildActivity(FlightOffersActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // LH1611 and LO281 fly to Heathrow on Tuesdays.
        assertTrue(idleUntil { shownPrices(next) == listOf("355.00 PLN", "420.00 PLN") })
        val search = server.requests().last { it.path == "/flights/search/query/run" }.jsonBody().asJsonObject
        // The applied suggestion replaces the arrival airport with the city code, so all of the
        // city's airports are searched.
        assertEquals("LON", search.getAsJsonArray("legs")[0].asJsonObject["arrivalCode"].asString)
    }

    /**
     * Depth-first, each node before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Taps the view showing [text] (or its nearest tappable parent) under [root]. */
    private fun tapText(root: View, text: String) {
        // first throws when no TextView shows the text. The loop climbs parents until one has a
        // click listener, and the !! fails when none does.
        var view: View? = allViews(root).first { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        assertTrue(view!!.performClick())
    }

    /**
     * The tree in depth-first order, each view before its children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /**
     * Only TextViews give texts, in tree order. Other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
