package com.lorrerio.v2.presentation.userzone.bookings

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.lorrerio.R
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.dashboard.DashboardActivity
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab
import com.lorrerio.v2.presentation.userzone.bookingcancellation.BookingCancellationActivity
import com.lorrerio.v2.presentation.userzone.bookingdetails.BookingDetailsActivity
import com.lorrerio.v2.presentation.userzone.importbooking.ImportBookingActivity
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import com.lorrerio.v2.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.UserZoneAccounts

@RunWith(RobolectricTestRunner::class)
class MyBookingsTest : StandInServerTest() {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The traveller of the stand-in's bookings (bookings-data.json) signs in, with the bookings as the data file has them. */
    @Before
    fun signIn() {
        // The shared server keeps accounts across tests, so registration happens only on first
        // use, and it must succeed.
        val accounts = UserZoneAccounts.of(server)
        if (accounts.account(EMAIL) == null) assertTrue(accounts.register(EMAIL))
        accounts.account(EMAIL).data.remove("bookings")
        // The password is the secret from the account's first mail; first() throws when the server
        // holds no mail for EMAIL.
        ServicesComponent.Companion.getInstance().getUIContext().applicationServices().userZone().accessApi()
            .login(EMAIL, accounts.mails(EMAIL).first().secret)
    }

    /**
     * setup() drives the activity through creation to resumed and visible, so its views are laid
     * out and shown.
     */
    private fun openMyBookings(): Activity = Robolectric.buildActivity(
        DashboardActivity::class.java,
        DashboardActivity.createIntent(context, DashboardTab.MyBookings),
    ).setup().get()

    /**
     * Collects texts depth-first in child order, so callers can rely on the on-screen order;
     * EditText and Button count as TextViews.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Returns the first depth-first match on the exact whole text, so a partial string finds
     * nothing.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /**
     * isShown also requires every ancestor to be visible, so a match inside a hidden section
     * counts as not shown.
     */
    private fun Activity.shows(text: String): Boolean = window.decorView.find(text)?.isShown == true

    /** Taps the view showing [text], or the nearest of its parents that handles taps. */
    private fun Activity.tapText(text: String) {
        var view: View? = window.decorView.find(text)
        // If no ancestor handles clicks, view ends as null and the assertion below fails with a
        // NullPointerException.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        assertTrue(view!!.performClick())
    }

    private fun <T : Activity> Activity.next(type: Class<T>): T {
        // Takes the oldest started intent not yet consumed, then checks that it targets the
        // expected class.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // Builds the new screen from that same intent, so its extras, such as the booking to show,
        // reach it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openDetails(description: String): BookingDetailsActivity {
        val list = openMyBookings()
        // The list loads asynchronously, so the row must appear before it can be tapped.
        assertTrue(idleUntil { list.shows(description) })
        list.tapText(description)
        return list.next(BookingDetailsActivity::class.java)
    }

    @Test
    fun myBookingsListsTheStandInBookingsWithTheirStatus() {
        val list = openMyBookings()

        assertTrue(idleUntil { list.shows("Lisbon, flight + hotel") && list.shows("Krakow, hotel") })
        assertTrue(list.shows(context.getString(R.string.user_zone_booking_status_completed)))
        assertFalse(list.shows("Rome, flight"))
        assertFalse(list.shows("Berlin, hotel"))
        // Climbs from the Lisbon row's title until an ancestor contains an icons container, so the
        // icons belong to that row and not to another booking.
        val products = generateSequence(list.window.decorView.find("Lisbon, flight + hotel")) { it.parent as? View }
            .firstNotNullOf { it.findViewById<ViewGroup>(R.id.products_icons_container) }
        // Icons must appear in the order flight, hotel, insurance, matched by their content
        // descriptions.
        assertEquals(
            listOf(R.string.user_zone_booking_category_flight, R.string.user_zone_booking_category_hotel, R.string.user_zone_booking_category_insurance).map(context::getString),
            (0 until products.childCount).map { products.getChildAt(it).contentDescription.toString() },
        )
    }

    @Test
    fun aBookingOpensItsFlightAndHotelSections() {
        val details = openDetails("Lisbon, flight + hotel")

        assertTrue(idleUntil { details.shows("Hotel Alfama Rio") })
        val texts = details.window.decorView.texts()
        assertTrue(texts.contains(context.getString(R.string.user_zone_booking_details_flights_header)))
        assertTrue(texts.contains(context.getString(R.string.user_zone_booking_details_flight_outbound)))
        // The first four airport codes, in on-screen order, give the outbound leg WAW to LIS and
        // then the return leg LIS to WAW.
        assertEquals(listOf("WAW", "LIS", "LIS", "WAW"), texts.filter { it == "WAW" || it == "LIS" }.take(4))
        assertTrue(texts.contains("Rua dos Remedios 12, Lisbon"))
        assertTrue(texts.contains("14A"))
    }

    @Test
    fun importingABookingAddsItAndAWrongPairIsRefused() {
        val list = openMyBookings()
        assertTrue(idleUntil { list.shows("Krakow, hotel") })
        list.tap(R.id.bookings_list_import)
        val import = list.next(ImportBookingActivity::class.java)
        val input = import.findViewById<TextInputLayout>(R.id.import_booking_module_input)

        import.findViewById<EditText>(R.id.importBookingModuleText).setText("LOR-9001")
        import.tap(R.id.importBookingAction)
        // A pair the server cannot match shows an error naming the reference and the signed-in
        // email, and the import screen stays open.
        assertTrue(idleUntil { input.error?.toString()?.startsWith("We found no booking LOR-9001 for $EMAIL") == true })
        assertFalse(import.isFinishing)

        import.findViewById<EditText>(R.id.importBookingModuleText).setText("LOR-7730")
        import.tap(R.id.importBookingAction)
        // A successful import finishes the screen; a freshly opened list must then include the
        // imported booking.
        assertTrue(idleUntil { import.isFinishing })
        val again = openMyBookings()
        assertTrue(idleUntil { again.shows("Rome, flight") })
    }

    @Test
    fun resendingTheConfirmationReportsSuccess() {
        val details = openDetails("Lisbon, flight + hotel")
        val button = details.findViewById<View>(R.id.resendBookingConfirmationButton)
        assertTrue(idleUntil { button.isShown && button.isEnabled })

        details.tap(R.id.resendBookingConfirmationButton)

        assertTrue(idleUntil { details.shows(context.getString(R.string.user_zone_resend_confirmation_sent)) })
        // The server records request bodies, so the test checks that a resend call named the
        // Lisbon booking's reference.
        assertTrue(server.requests().any { it.body.contains("\"ResendBookingConfirmation\"") && it.body.contains("LOR-4821") })
    }

    @Test
    fun cancellingAHotelBookingChangesItsStatus() {
        // The controller is kept so the lifecycle can be driven after the cancellation screen
        // closes.
        val controller = Robolectric.buildActivity(BookingDetailsActivity::class.java, BookingDetailsActivity.createIntent(context, "LOR-5106")).setup()
        val details = controller.get()
        val cancel = context.getString(R.string.user_zone_booking_details_cancel_hotel)
        assertTrue(idleUntil { details.shows(cancel) })
        details.tapText(cancel)
        val cancellation = details.next(BookingCancellationActivity::class.java)
        assertTrue(idleUntil { cancellation.shows("Standard double") })

        cancellation.tap(R.id.confirmBookingCancellationButton)
        assertTrue(idleUntil { cancellation.isFinishing })
        // Simulates coming back to the details screen; the status check below relies on the screen
        // refreshing during this cycle.
        controller.pause().stop().restart().start().resume()

        val status = details.findViewById<TextView>(R.id.booking_details_module_booking_status)
        assertTrue(idleUntil { status.isShown && status.text.toString() == context.getString(R.string.user_zone_booking_status_cancelled) })
        // After cancellation, the cancel action must no longer be offered.
        assertFalse(details.shows(cancel))
    }

    private companion object {
        /**
         * Used to register, to sign in, and inside the expected import error text.
         */
        const val EMAIL = "traveller@lorrerio.test"
    }
}
