/*
 * Drives the insurance forms through Robolectric against the server of StandInServerTest. Each
 * test starts from the dashboard's insurance tile and builds every started activity by hand from
 * its intent. Helpers pick countries in the picker activity and feed its result back, then pick
 * dates in the form's calendar bottom sheet. Buying starts the transaction activity, whose web
 * view loads an order page from the server. Because that web view runs no script, buyOnOrderPage
 * reads the page's buy() function and invokes the same bridge methods by reflection. Tests assert
 * on shown prices, the order URL's query, recorded requests and the logged purchase.
 */
package com.lorrerio.v2.presentation.insurance

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lorrerio.R
import com.lorrerio.v2.App
import com.lorrerio.v2.presentation.dashboard.DashboardActivity
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab
import com.lorrerio.v2.presentation.insurance.form.countrypicker.InsuranceFormCountryPickerActivity
import com.lorrerio.v2.presentation.insurance.transaction.InsuranceTransactionActivity
import com.lorrerio.v2.presentation.insurance.transaction.module.InsuranceTransactionWebViewModuleView
import com.lorrerio.v2.presentation.shared.webview.module.WebViewModuleView
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import com.lorrerio.v2.testing.tap
import com.lorrerio.v2.widget.EditableLabeledInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class InsuranceFormTest : StandInServerTest() {

    /**
     * The trip starts ten days ahead and ends six days later, which makes seven days counting both
     * ends.
     */
    private val departure = LocalDate.now().plusDays(10)
    private val back = departure.plusDays(6)
    /**
     * Twenty days in the past, so the booking date falls before today.
     */
    private val booked = LocalDate.now().minusDays(20)

    /** Opens the form as a user does: the dashboard's insurance tile. */
    private fun openForm(): Activity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java,
            DashboardActivity.createIntent(RuntimeEnvironment.getApplication(), DashboardTab.Search)).setup().get()
        assertTrue(dashboard.findViewById<View>(R.id.tile_insurance).performClick())
        // The started intent is read from the application's shadow, not the dashboard's.
        val intent = shadowOf(dashboard.application).nextStartedActivity
        // The form's class is loaded by the name in the intent, so whichever activity the tile
        // starts is the one built. asSubclass throws if that class is not an Activity.
        return Robolectric.buildActivity(Activity::class.java.classLoader!!
            .loadClass(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** Opens the country picker from the form's country [field] and waits for its countries. */
    private fun Activity.openPicker(field: Int): Pair<Intent, Activity> {
        tap(field)
        val request = shadowOf(this).nextStartedActivity
        val picker = Robolectric.buildActivity(InsuranceFormCountryPickerActivity::class.java, request).setup().get()
        // The picker counts as ready once at least one country row exists.
        assertTrue(idleUntil { picker.countries().isNotEmpty() })
        return request to picker
    }

    private fun Activity.countries(): List<String> {
        val options = findViewById<ViewGroup>(R.id.optionsContainer)
        // Every child of the options container is cast to TextView, so any other child type
        // throws.
        return (0 until options.childCount).map { (options.getChildAt(it) as TextView).text.toString() }
    }

    private fun Activity.pickCountry(field: Int, name: String) {
        val (request, picker) = openPicker(field)
        val options = picker.findViewById<ViewGroup>(R.id.optionsContainer)
        // Clicks the first row whose text equals name exactly. The picker must finish on that
        // click.
        assertTrue((0 until options.childCount).map { options.getChildAt(it) as TextView }.first { it.text == name }.performClick())
        assertTrue(picker.isFinishing)
        // Returns the picker's result to the form as the answer to the request that opened it.
        shadowOf(this).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Picks [dates] (one, or a range) in the calendar that the date [field] opens in the form's calendar sheet. */
    private fun Activity.pickDate(field: Int, vararg dates: LocalDate) {
        tap(field)
        // This calendar is a sheet inside the form, not a dialog, so it is found by id and must be
        // shown after the tap.
        val calendar = findViewById<View>(R.id.calendar_bottom_sheet)
        assertTrue(calendar.isShown)
        val months = calendar.findViewById<RecyclerView>(R.id.months_view)
        assertTrue(idleUntil {
            // Measuring and layout are repeated on every poll until the months list has bound
            // rows.
            months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            months.layout(0, 0, 1080, 4000)
            months.childCount > 0
        })
        dates.forEach { date ->
            val found = ArrayList<View>()
            // Each date is found by the content description that holds its ISO text. single()
            // requires exactly one match, and one date or two for a range are clicked in order.
            calendar.findViewsWithText(found, date.toString(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            assertTrue(found.single().performClick())
        }
        assertTrue(calendar.findViewById<View>(R.id.calendar_accept).performClick())
        // Accepting must hide the sheet.
        assertFalse(calendar.isShown)
    }

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** Buys through [button] and opens the order page that buying opens; returns its web view once the order is loaded. */
    private fun Activity.buyAndOpenOrder(button: Int): Pair<Activity, WebView> {
        tap(button)
        val transaction = Robolectric.buildActivity(InsuranceTransactionActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
        val webView = transaction.findViewById<InsuranceTransactionWebViewModuleView>(R.id.insurance_transaction_webview).webView
        // Waits until the transaction's web view has loaded a URL.
        assertTrue(idleUntil { shadowOf(webView).lastLoadedUrl != null })
        // The order page must come from the same host and port as the server.
        assertEquals(Uri.parse(server.baseUrl()).authority, Uri.parse(shadowOf(webView).lastLoadedUrl).authority)
        return transaction to webView
    }

    /**
     * Does on the order page what its script does when the user buys (Robolectric's web view runs no
     * script): its calls to the app's JavaScript interface, with the credentials the user typed.
     */
    private fun WebView.buyOnOrderPage() {
        // Downloads the order page's source from the loaded URL over HTTP, blocking the test
        // thread.
        val page = URL(shadowOf(this).lastLoadedUrl).readText()
        val bridge = shadowOf(this).getJavascriptInterface(WebViewModuleView.PAGE_EVENTS)
        // Matches each bridge call written as LorrerioApp.name(args); after "function buy()". The
        // arguments must contain no closing parenthesis.
        Regex("""LorrerioApp\.(\w+)\(([^)]*)\);""").findAll(page.substringAfter("function buy()")).forEach { call ->
            val (name, args) = call.destructured
            // userCredentialsFilled receives the three typed values. Any other call's arguments
            // are parsed as a JSON array of strings, so "x", 2 becomes "x" and "2".
            val values = if (name == "userCredentialsFilled") listOf("Hana", "Nowak", "hana@example.com")
            else JsonParser.parseString("[$args]").asJsonArray.map { it.asString }
            // The bridge method is found by name alone, and single() fails if none or several
            // share that name.
            bridge.javaClass.methods.single { it.name == name }.invoke(bridge, *values.toTypedArray())
        }
    }

    /** The purchase that the insurance analytics logged, once. */
    private fun loggedPurchase(): Map<String, Any?> {
        // Purchase events are read from the app's analytics log.
        val purchases = { App.getInstance().infrastructure.firebaseAnalyticsLog.events.filter { it.name == "purchase" } }
        assertTrue(idleUntil { purchases().isNotEmpty() })
        // Exactly one purchase may be logged; single() fails on two or more.
        return purchases().single().params
    }

    @Test
    fun theCountryPickersSearchNarrowsTheList() {
        val (_, picker) = openForm().openPicker(R.id.insurance_form_destination)
        // The unfiltered picker lists seven countries.
        assertEquals(7, picker.countries().size)

        // Typing into the search box narrows the rows; "ger" leaves only Germany.
        picker.findViewById<TextView>(R.id.search_input).text = "ger"

        assertEquals(listOf("Germany"), picker.countries())
    }

    @Test
    fun travelInsuranceIsPricedBoughtAndItsPurchaseLogged() {
        val form = openForm()
        form.pickCountry(R.id.insurance_form_destination, "Germany")
        form.pickDate(R.id.insurance_form_trip_start_date, departure)
        form.pickDate(R.id.insurance_form_trip_end_date, back)
        // Travellers are typed as a comma-separated list of ages.
        form.findViewById<TextView>(R.id.insurance_form_travellers).text = "30, 8"

        // Germany 6.50 a day, 7 days, an adult (x1) and a child (x0.5)
        assertTrue(idleUntil { form.text(R.id.insurance_form_price) == "68.25 PLN" })
        val (transaction, webView) = form.buyAndOpenOrder(R.id.insurance_form_buy)
        val url = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/insurance/order/travel", url.path)
        assertEquals("DE", url.getQueryParameter("destination"))
        assertEquals(departure.toString(), url.getQueryParameter("startDate"))
        assertEquals(back.toString(), url.getQueryParameter("endDate"))
        // The ages go to the order page with their spaces dropped, so "30, 8" becomes "30,8".
        assertEquals("30,8", url.getQueryParameter("travellers"))

        webView.buyOnOrderPage()

        val purchase = loggedPurchase()
        // The period is the start and end dates in ISO form, joined by a slash.
        assertEquals("$departure/$back", purchase["period"])
        assertEquals("DE", purchase["zone"])
        assertEquals(68.25, purchase["value"])
        assertEquals("PLN", purchase["currency"])
        // The typed e-mail must reach the server's contact endpoint.
        assertTrue(idleUntil { server.requests().any { it.path == "/ipresso/api/contact" && it.body.contains("hana@example.com") } })
        // Calling navigateResults on the bridge is what finishes the transaction screen.
        shadowOf(webView).getJavascriptInterface(WebViewModuleView.PAGE_EVENTS).let { it.javaClass.getMethod("navigateResults").invoke(it) }
        assertTrue(idleUntil { transaction.isFinishing })
    }

    @Test
    fun tripCancellationInsuranceAsksForItsOwnTravellersAndTheTripCostThenIsBoughtAndItsPurchaseLogged() {
        val form = openForm()
        // Ages typed in the travel form stay with it.
        form.findViewById<TextView>(R.id.insurance_form_travellers).text = "52, 70, 9"
        // Opens the type sheet, from which the cancellation type is then chosen by its label.
        form.tap(R.id.insurance_form_type)
        val types = ArrayList<View>()
        form.findViewById<View>(R.id.insurance_type_bottom_sheet)
            .findViewsWithText(types, form.getString(R.string.insurance_form_type_cancellation), View.FIND_VIEWS_WITH_TEXT)
        assertTrue(types.single().performClick())
        // Switching type hides the travel form's buy button.
        assertFalse(form.findViewById<View>(R.id.insurance_form_buy).isShown)
        form.pickCountry(R.id.cancellation_insurance_form_origin, "Germany")
        form.pickCountry(R.id.cancellation_insurance_form_destination, "Spain")
        // A trip is booked before it is insured: the booking date is one of the days up to today.
        form.pickDate(R.id.cancellation_insurance_form_date_of_travel, booked)
        // The trip dates come from one calendar as a two-date range.
        form.pickDate(R.id.cancellation_insurance_form_trip_start_date, departure, back)

        // Confirming with no travellers is refused.
        form.tap(R.id.cancellation_insurance_form_confirmation)

        assertNull(shadowOf(form).nextStartedActivity)
        // The ages typed in the travel form do not fill this form, so the travellers error is
        // shown.
        assertEquals(form.getString(R.string.insurance_form_error_travellers), form.text(R.id.cancellation_insurance_form_message))
        form.findViewById<EditableLabeledInput>(R.id.cancellation_insurance_form_travelers).editText.setText("30, 8")
        form.tap(R.id.cancellation_insurance_form_confirmation)

        assertNull(shadowOf(form).nextStartedActivity)
        // With travellers filled, the missing trip cost is the next error.
        assertEquals(form.getString(R.string.insurance_form_error_trip_cost), form.text(R.id.cancellation_insurance_form_message))
        form.findViewById<EditableLabeledInput>(R.id.cancellation_insurance_form_trip_cost).editText.setText("1200")
        // 5% of the trip's cost
        assertTrue(idleUntil { form.text(R.id.cancellation_insurance_form_price) == "60.00 PLN" })
        // Takes the last pricing request and checks the product, trip cost and ages it sent.
        val pricing = server.requests().last { it.path == "/insurance/pricing" }.jsonBody().asJsonObject
        assertEquals("CANCELLATION", pricing["product"].asString)
        assertEquals(1200.0, pricing["tripCost"].asDouble, 0.0)
        assertEquals(listOf(30, 8), pricing["travellersAges"].asJsonArray.map { it.asInt })
        val (_, webView) = form.buyAndOpenOrder(R.id.cancellation_insurance_form_confirmation)
        val url = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/insurance/order/cancellation", url.path)
        assertEquals("DE", url.getQueryParameter("origin"))
        assertEquals("ES", url.getQueryParameter("destination"))
        assertEquals(booked.toString(), url.getQueryParameter("bookingDate"))
        assertEquals("30,8", url.getQueryParameter("travellers"))
        // The trip cost is sent with two decimals, so 1200 becomes "1200.00".
        assertEquals("1200.00", url.getQueryParameter("tripCost"))

        webView.buyOnOrderPage()

        val purchase = loggedPurchase()
        assertEquals("$departure/$back", purchase["period"])
        // The zone is the destination country, Spain.
        assertEquals("ES", purchase["zone"])
        assertEquals(60.0, purchase["value"])
    }
}
