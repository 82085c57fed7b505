/*
 * Robolectric tests of the hotel screens against the server inherited from StandInServerTest:
 * details, ratings tab, variants with filters and a details sheet, booking web page, full map and
 * photo gallery. Before a screen opens, pickHotel builds the state through
 * HotelsApplicationServices. It creates a form, sets its destination, dates and rooms, makes an
 * offer and creates an order for the hotel. The screens then load from that prepared state through
 * the hotel id. Views are mostly found by walking descendants() and filtering by id or type,
 * because variant groups and the sheet repeat the same ids. The variants controller is kept so
 * that a test can take the screen through its lifecycle.
 */
package com.lorrerio.v2.presentation.hotels

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorrerio.R
import com.lorrerio.Result
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.HotelsApplicationServices
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.presentation.common.RatingBarSvg
import com.google.android.gms.maps.model.LatLng
import com.lorrerio.v2.presentation.common.universalmap.UniversalMapView
import com.lorrerio.v2.presentation.hotels.details.HotelDetailsActivity
import com.lorrerio.v2.presentation.hotels.details.HotelDetailsFullMapActivity
import com.lorrerio.v2.presentation.hotels.details.infotabs.module.HotelInformationTabsModule
import com.lorrerio.v2.presentation.hotels.details.infotabs.module.HotelInformationTabsModuleView
import com.lorrerio.v2.presentation.hotels.details.view.VariantView
import com.lorrerio.v2.presentation.hotels.transaction.HotelTransactionActivity
import com.lorrerio.v2.presentation.hotels.variants.HotelVariantsActivity
import com.lorrerio.v2.presentation.hotels.variantsfilters.VariantsFiltersActivity
import com.lorrerio.v2.presentation.shared.fullscreengallery.FullScreenGalleryActivity
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import com.lorrerio.v2.testing.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.threeten.bp.LocalDate
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HotelDetailsTest : StandInServerTest() {

    /**
     * Thirty days ahead keeps the stay in the future on every run.
     */
    private val checkIn = LocalDate.now().plusDays(30)

    /**
     * Picks a hotel from a Barcelona search the way the results list does: the search form is
     * filled in, the offer made, and an order of the hotel created from it.
     */
    private fun pickHotel(hotelCode: String, adults: Int, nights: Long): HotelId {
        // Uses the hotels client from the ServicesComponent singleton.
        val hotels = HotelsApplicationServices.of(ServicesComponent.Companion.getInstance().getHotelsInfrastructureClient())
        // loadHotelForm suspends, so it runs under runBlocking.
        val form = runBlocking { hotels.hotelFormApi.loadHotelForm() }
        // Each change is keyed by the form's id. The destination, dates and rooms are all set
        // before the offer is made.
        hotels.hotelFormApi.changeDestination(form.id, HotelForm.Destination("BCN", "Barcelona"))
        hotels.hotelFormApi.changeDates(form.id, checkIn, checkIn.plusDays(nights))
        // One room with the given adults and an empty second list.
        hotels.hotelFormApi.changeRooms(form.id, listOf(HotelForm.Room(adults, emptyList())))
        // The cast throws when the offer is not a Result.Success, which ends the test there.
        val offer = runBlocking { hotels.offerApi.createOffer(form.id) } as Result.Success
        val hotelId = HotelId(hotelCode)
        // The order must be created before a screen is opened with this hotel id.
        assertTrue(hotels.bookingApi.createOrder(form.id, offer.value.id, hotelId) is Result.Success)
        return hotelId
    }

    /**
     * Set by openVariants, so that a test can drive the variants screen's lifecycle later.
     */
    private lateinit var variants: ActivityController<HotelVariantsActivity>

    private fun openVariants(hotelCode: String, adults: Int, nights: Long): HotelVariantsActivity {
        val hotelId = pickHotel(hotelCode, adults, nights)
        val intent = HotelVariantsActivity.createIntent(RuntimeEnvironment.getApplication(), hotelId.value)
        // The controller is kept, not only the activity.
        variants = Robolectric.buildActivity(HotelVariantsActivity::class.java, intent).setup()
        val activity = variants.get()
        // Waits for the adapter to hold items, and then for the variant views to be bound.
        assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0 })
        idleUntil { activity.variantViews().isNotEmpty() }
        return activity
    }

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    /**
     * Collects every VariantView bound anywhere under the variants list.
     */
    private fun HotelVariantsActivity.variantViews(): List<VariantView> =
        findViewById<View>(R.id.recyclerView).descendants().filterIsInstance<VariantView>()

    private fun VariantView.optionTitles(): List<String> =
        binding.variantsLayout.descendants().filter { it.id == R.id.title }.map { (it as TextView).text.toString() }

    @Test
    fun theDetailsShowTheStandInsDataForTheHotel() {
        // Two adults and two nights, the stay that the price check below uses.
        val hotelId = pickHotel("1001", adults = 2, nights = 2)

        val intent = HotelDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), hotelId)
        val activity = Robolectric.buildActivity(HotelDetailsActivity::class.java, intent).setup().get()

        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.hotelName).text.isNotEmpty() })
        assertEquals("Hotel Arts Marina", activity.findViewById<TextView>(R.id.hotelName).text.toString())
        // The rating bar's value is compared with 5.
        assertEquals(5, activity.findViewById<RatingBarSvg>(R.id.ratingBar).rating)
        // The lowest price of the stay: a double room, room only, paid online, 2 nights at 240.
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.price).text.startsWith("480.00") })
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.address).text.toString() == "Marina 19, Barcelona" })
        // Collects the text of every TextView in the sections, in tree order.
        val sections = activity.findViewById<View>(R.id.sectionsContainer).descendants().mapNotNull { (it as? TextView)?.text?.toString() }
        // The section texts are the failure message, so a miss shows what was there.
        assertTrue(sections.toString(), sections.containsAll(listOf("Free Wi-Fi", "Swimming pool", "Check-in from 14:00\nCheck-out until 11:00")))
        // Nearby: the stand-in's places within 3 km of the hotel, by kind (Barcelona Sants is 4.8 km away).
        assertTrue(sections.toString(), sections.containsAll(listOf("Nearby", "Stations")))
        assertTrue(sections.toString(), sections.any { it.startsWith("Estacio de Franca, 1") } && sections.none { "Sants" in it })
        // Checks that the server got a details call for this hotel id.
        assertTrue(server.requests().any { it.path == "/hotels/details" && it.query("hotelId") == "1001" })
    }

    @Test
    fun theRatingDetailsOpenTheRatingsTabWithTheHotelsScores() {
        val hotelId = pickHotel("1001", adults = 2, nights = 2)
        val intent = HotelDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), hotelId)
        val activity = Robolectric.buildActivity(HotelDetailsActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.hotelName).text.isNotEmpty() })

        // Opens the information tabs at the ratings.
        activity.tap(R.id.goToDetails)

        // The ratings tab shows its own screen: the score per category, the hotel's score plus its offset.
        fun ratingsTexts() = activity.findViewById<View>(R.id.view_hotel_details_ratings_screen)?.descendants()
            ?.mapNotNull { (it as? TextView)?.text?.toString() }.orEmpty()
        var shown = false
        // Polls up to 100 times, advancing the main looper clock by 50 ms each time (at most 5 s),
        // until the Location label shows. idleFor moves time forward, which delayed work needs.
        repeat(100) { if (!shown) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); shown = "Location" in ratingsTexts() } }
        assertTrue(ratingsTexts().toString(), shown)
        // The tab pager must be on the ratings page.
        assertEquals(HotelInformationTabsModule.Tab.RATINGS.ordinal, activity.findViewById<HotelInformationTabsModuleView>(R.id.tabsHost).binding.pager.currentItem)
        val texts = ratingsTexts()
        // Each score follows its label in tree order, so the text at the label's index + 1 is the
        // score.
        assertEquals("5.0", texts[texts.indexOf("Location") + 1])
        assertEquals("4.0", texts[texts.indexOf("Value") + 1])
    }

    @Test
    fun theVariantsMatchTheStayAndAFilterNarrowsThem() {
        // Three adults for three nights, which only one room type holds.
        val activity = openVariants("1001", adults = 3, nights = 3)

        // Only the family room holds three adults; room only and breakfast, each paid online or at the hotel.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // Takes the last GraphQL variants request and reads its variables.params object.
        val asked = server.requests().last { it.path == "/graphql" && it.body.contains("HotelVariantsByParams") }
            .jsonBody().asJsonObject["variables"].asJsonObject["params"].asJsonObject
        assertEquals(checkIn.toString(), asked["checkInDate"].asString)
        // Check-out is three nights after check-in.
        assertEquals(checkIn.plusDays(3).toString(), asked["checkOutDate"].asString)
        assertEquals(3, asked["rooms"].asJsonArray[0].asJsonObject["adults"].asInt)
        // Four options in one group: two meal plans, each offered twice.
        assertEquals(listOf("Room only", "Room only", "Breakfast", "Breakfast"), activity.variantViews().single().optionTitles())

        // The first clickable view in the options bar opens the filters screen.
        activity.findViewById<View>(R.id.optionsBar).descendants().first { it.hasOnClickListeners() }.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(VariantsFiltersActivity::class.java.name, opened.component!!.className)
        val filters = Robolectric.buildActivity(VariantsFiltersActivity::class.java, opened).setup().get()
        fun breakfast() = filters.findViewById<View>(R.id.filtersContainer).descendants()
            .filterIsInstance<CheckBox>().firstOrNull { it.contentDescription == "mealPlan:Breakfast" }
        assertTrue(idleUntil { breakfast() != null })
        breakfast()!!.performClick()
        // Waits until the click has checked the box.
        assertTrue(idleUntil { breakfast()?.isChecked == true })
        filters.tap(R.id.close)
        assertTrue(filters.isFinishing)

        // Cycles the variants screen as if it came back to the front after the filters closed. The
        // filter is expected to apply at that point.
        variants.pause().stop().restart().start().resume()
        // Only the two breakfast options remain.
        assertTrue(idleUntil { activity.variantViews().singleOrNull()?.optionTitles() == listOf("Breakfast", "Breakfast") })
    }

    @Test
    fun aGroupsDetailsOpenInTheSheetUntilClosed() {
        val activity = openVariants("1002", adults = 2, nights = 1)
        val first = activity.variantViews().first()

        // Opens the details of the first group.
        assertTrue(first.descendants().first { it.id == R.id.goToDetails }.performClick())
        val sheet = activity.findViewById<View>(R.id.detailsBottomSheet)
        assertTrue(idleUntil { sheet.visibility == View.VISIBLE })
        // The sheet shows a single group with the same options as the one tapped.
        assertEquals(first.optionTitles(), sheet.descendants().filterIsInstance<VariantView>().single().optionTitles())

        assertTrue(sheet.descendants().first { it.id == R.id.close }.performClick())
        // Closing hides the sheet at once.
        assertEquals(View.GONE, sheet.visibility)
    }

    @Test
    fun choosingAVariantLoadsItsBookingUrl() {
        val activity = openVariants("1002", adults = 2, nights = 1)

        // The choose button of the first group.
        val cheapest = activity.variantViews().first().descendants().first { it.id == R.id.choose }
        assertTrue(cheapest.performClick())

        var started: android.content.Intent? = null
        // nextStartedActivity consumes the intent, so the first non-null one is saved in started.
        assertTrue(idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        assertEquals(HotelTransactionActivity::class.java.name, started!!.component!!.className)
        val transaction = Robolectric.buildActivity(HotelTransactionActivity::class.java, started).setup().get()
        // The transaction screen's WebView is read through its shadow for the last URL loaded.
        val url = shadowOf(transaction.webView as WebView).lastLoadedUrl
        // The URL must be the server's base, without a trailing slash, followed by the booking
        // path.
        assertTrue(url, url.startsWith(server.baseUrl().trimEnd('/') + "/hotels/booking?"))
        assertTrue(url, url.contains("hotelId=1002") && url.contains("variantId=1002-DBL-ROOM_ONLY-ONLINE"))
    }

    @Test
    fun theMiniMapOpensTheFullMapAtTheHotel() {
        val hotelId = pickHotel("1001", adults = 2, nights = 2)
        val intent = HotelDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), hotelId)
        val activity = Robolectric.buildActivity(HotelDetailsActivity::class.java, intent).setup().get()
        // Waits for the address, so the map preview has the hotel loaded.
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.address).text.isNotEmpty() })

        // The click goes to the overlay above the mini map.
        activity.findViewById<View>(R.id.overlay).performClick()

        var started: android.content.Intent? = null
        assertTrue(idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        val map = Robolectric.buildActivity(HotelDetailsFullMapActivity::class.java, started).setup().get()
        val mapView = map.findViewById<UniversalMapView>(R.id.universalMapView)
        assertTrue(idleUntil { mapView.markers.isNotEmpty() })
        // Exactly one marker, at the hotel's coordinates and with its name.
        assertEquals(UniversalMapView.Marker(LatLng(41.3862, 2.1963), "Hotel Arts Marina"), mapView.markers.single())
        assertEquals("Hotel Arts Marina", map.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun aTappedPhotoOpensTheFullScreenGalleryAtIt() {
        val hotelId = pickHotel("1001", adults = 2, nights = 2)
        val intent = HotelDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), hotelId)
        val activity = Robolectric.buildActivity(HotelDetailsActivity::class.java, intent).setup().get()
        // The photo images inside the details gallery. The click goes to an image's parent.
        fun photos() = activity.findViewById<View>(R.id.gallery).descendants().filter { it.id == R.id.image }
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.hotelName).text.isNotEmpty() && photos().isNotEmpty() })

        (photos().first().parent as View).performClick()

        var started: Intent? = null
        assertTrue(idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        val gallery = Robolectric.buildActivity(FullScreenGalleryActivity::class.java, started).setup().get()
        val pager = gallery.findViewById<ViewPager>(R.id.hotel_details_gallery_pager)
        // The gallery pages through the hotel's three photos.
        assertEquals(3, pager.adapter!!.count)
        // The title shows the hotel name and the 1-based position out of the count.
        assertEquals("Hotel Arts Marina · 1/3", gallery.findViewById<TextView>(R.id.toolbar_title).text.toString())

        // The title shows all photos as a grid; a tap on the third opens it full screen.
        gallery.findViewById<View>(R.id.toolbar_title).performClick()
        fun grid() = gallery.findViewById<View>(R.id.gridGallery).descendants().filter { it.id == R.id.photo_view }
        assertTrue(idleUntil { grid().size == 3 })
        val grid = grid()
        // Child 2 is the third photo. The pager index is zero-based, so it becomes 2 while the
        // title reads 3/3.
        grid[2].performClick()
        assertEquals(2, pager.currentItem)
        assertEquals("Hotel Arts Marina · 3/3", gallery.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}
