/*
 * Turns an app link or a posted navigation command into an explicit intent and starts it. navigate
 * first asks commandFor whether the link carries a command's data. If it does, the command goes
 * through open, the same path the hotel and deal-calendar bus events take. Otherwise intentFor
 * maps the link's host to a screen. Every start goes through start, which reports to the crash
 * logger an intent that is null or resolves to no declared activity, and returns false instead of
 * throwing.
 */
package com.lorrerio.v2.services.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lorrerio.R
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.hotels.v2.HotelsApplicationServices
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.presentation.dashboard.DashboardActivity
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab
import com.lorrerio.v2.presentation.deals.dealsdetails.DealDetailsActivity
import com.lorrerio.v2.presentation.deals.regulardeals.RegularDealsActivity
import com.lorrerio.v2.presentation.events.Destination
import com.lorrerio.v2.presentation.events.GeopositionType
import com.lorrerio.v2.presentation.events.NavigateFlightsOfferCommand
import com.lorrerio.v2.presentation.events.NavigateHotelSearchFormCommand
import com.lorrerio.v2.presentation.events.NavigateHotelSearchFormOldCommand
import com.lorrerio.v2.presentation.events.NavigateHotelSearchResultsCommand
import com.lorrerio.v2.presentation.events.NavigateOldFlightsOfferCommand
import com.lorrerio.v2.presentation.events.NavigateQSFEventCommand
import com.lorrerio.v2.presentation.events.NavigateToDealCalendarCommand
import com.lorrerio.v2.presentation.events.NavigateToMyTripsCommand
import com.lorrerio.v2.presentation.events.NavigateToRegularDealsCommand
import com.lorrerio.v2.presentation.events.NavigateToUserZoneCommand
import com.lorrerio.v2.presentation.flights.offers.screen.FlightOffersActivity
import com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaFormScreenActivity
import com.lorrerio.v2.presentation.hotels.searchform.HotelSearchFormActivity
import com.lorrerio.v2.presentation.hotels.searchresults.HotelSearchResultsActivity
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.services.navigation.capabilities.NavigationCommand
import com.lorrerio.v2.services.navigation.queries.hotels.Room
import kotlinx.coroutines.runBlocking
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException

/**
 * Opens the screen an app link names. The app's links are `<deeplink_scheme>://<screen>?<parameters>`:
 * the host names the screen and the link itself goes to it as the intent's data, so the screen reads
 * its parameters from the query (e.g. `lorrerio://flights?departure=WAW&arrival=LHR&departureDate=2027-03-01`).
 * A link that carries a navigation command's data goes as that command: a hotels link with a stay
 * (`lorrerio://hotels?destination=BCN&checkIn=2027-03-01&checkOut=2027-03-03&room=2,7`, a `room` per
 * room: its adults, then its children's ages) opens its results, a hotels link without one the hotel
 * form, and `lorrerio://deals/calendar?departure=WAW&arrival=LIS` that route's deal calendar.
 * A link of another scheme, of an unknown screen, or of a screen the app doesn't declare is reported
 * and left.
 *
 * Registered on the GreenBus (see NavigationModule), it also opens the screen of each navigation
 * command posted there (`Navigate*Command` of presentation.events).
 */
class AndroidDeeplinkNavigation(
    private val context: Context,
    private val crashLogger: CrashLogger,
) : DeeplinkNavigationAPI {

    override fun navigate(deeplink: Uri): Boolean = commandFor(deeplink)?.let(::open) ?: start(intentFor(deeplink), deeplink)

    /**
     * No link is attached here: the dashboard intent is started as createIntent builds it, without
     * the ACTION_VIEW and data that intentFor adds to the dashboard links.
     */
    fun onEvent(command: NavigateToUserZoneCommand) {
        start(DashboardActivity.createIntent(context, DashboardTab.Profile), command)
    }

    fun onEvent(command: NavigateToMyTripsCommand) {
        start(DashboardActivity.createIntent(context, DashboardTab.MyBookings), command)
    }

    fun onEvent(command: NavigateToRegularDealsCommand) {
        start(RegularDealsActivity.createIntent(context, command), command)
    }

    fun onEvent(command: NavigateFlightsOfferCommand) {
        start(FlightOffersActivity.createIntent(context, command), command)
    }

    /**
     * The old command carries its criteria as a link, which becomes the intent's data for
     * FlightOffersActivity to read, while NavigateFlightsOfferCommand is handed to createIntent
     * whole.
     */
    fun onEvent(command: NavigateOldFlightsOfferCommand) {
        start(Intent(context, FlightOffersActivity::class.java).setData(command.data.uri), command)
    }

    /** The flight search form, filled from the criteria link. */
    fun onEvent(command: NavigateQSFEventCommand) {
        start(SearchCriteriaFormScreenActivity.createIntent(context).setData(command.data.uri), command)
    }

    fun onEvent(command: NavigateHotelSearchFormCommand) {
        start(HotelSearchFormActivity.createIntent(context), command)
    }

    /**
     * These three commands share open with navigate, so a hotels or deal-calendar link and a
     * posted command build the same intent.
     */
    fun onEvent(command: NavigateHotelSearchFormOldCommand) {
        open(command)
    }

    fun onEvent(command: NavigateHotelSearchResultsCommand) {
        open(command)
    }

    fun onEvent(command: NavigateToDealCalendarCommand) {
        open(command)
    }

    /**
     * Any other command type maps to null, which start reports as unhandled and answers with
     * false.
     */
    private fun open(command: NavigationCommand): Boolean = start(
        when (command) {
            is NavigateHotelSearchFormOldCommand -> HotelSearchFormActivity.createIntent(context)
            is NavigateHotelSearchResultsCommand -> HotelSearchResultsActivity.createIntent(context, hotelForm(command).id)
            is NavigateToDealCalendarCommand -> DealDetailsActivity.createIntent(context, command.departureAirportCode, command.arrivalAirportCode)
            else -> null
        },
        command,
    )

    /** The last hotel form, set to the command's search (as if the user had filled it in). */
    private fun hotelForm(command: NavigateHotelSearchResultsCommand): HotelForm {
        val forms = HotelsApplicationServices.of(ServicesComponent.Companion.getInstance().getHotelsInfrastructureClient()).hotelFormApi
        // runBlocking waits for the stored form so its id is known before the changes are applied
        // and the intent is built.
        val form = runBlocking { forms.loadHotelForm() }
        // Both destination kinds carry a code, and only that code is used, passed as both
        // arguments of HotelForm.Destination.
        val code = when (val destination = command.destination) {
            is Destination.ByCode -> destination.code
            is Destination.Geoposition -> destination.code
        }
        // The changes are applied through the API by form id, and open passes only form.id to the
        // results screen, so the returned object serves only for its id.
        forms.changeDestination(form.id, HotelForm.Destination(code, code))
        forms.changeDates(form.id, command.checkInDate, command.checkOutDate)
        forms.changeRooms(form.id, command.rooms.map { HotelForm.Room(it.adults, it.childrenAges) })
        return form
    }

    private fun commandFor(link: Uri): NavigationCommand? {
        // A link of another scheme yields no command; intentFor then rejects it too, and start
        // logs it.
        if (link.scheme != context.getString(R.string.deeplink_scheme)) return null
        return when (link.host) {
            "hotels" -> {
                val destination = link.getQueryParameter("destination")
                val checkIn = link.getQueryParameter("checkIn")
                val checkOut = link.getQueryParameter("checkOut")
                // If any of the three stay parameters is missing there is no stay, and the link
                // opens the hotel form instead.
                if (destination == null || checkIn == null || checkOut == null) {
                    NavigateHotelSearchFormOldCommand()
                } else try {
                    // Each room parameter is split on commas into integers. room=2,7 gives Room(2,
                    // [7]), room=1 gives Room(1, []), and two room parameters give two rooms. With
                    // no room parameter, one room of two adults is assumed. An empty or
                    // non-numeric piece, such as room=2,x or room=, throws NumberFormatException.
                    val rooms = link.getQueryParameters("room").map { room -> room.split(",").map(String::toInt) }
                        .map { Room(it.first(), it.drop(1)) }.ifEmpty { listOf(Room(2, emptyList())) }
                    // The destination is always taken as a region code. Dates must be ISO, like
                    // 2027-03-01; 2027-3-1 throws DateTimeParseException.
                    NavigateHotelSearchResultsCommand(Destination.ByCode(destination, GeopositionType.Region),
                        LocalDate.parse(checkIn), LocalDate.parse(checkOut), rooms, true)
                } catch (e: NumberFormatException) {
                    // A bad room or date drops the command. The hotels host has no entry in
                    // intentFor, so navigate ends with a null intent, logs it and returns false.
                    null
                } catch (e: DateTimeParseException) {
                    null
                }
            }
            "deals" -> {
                val departure = link.getQueryParameter("departure")
                val arrival = link.getQueryParameter("arrival")
                // Only the /calendar path with both airports makes a command. Any other deals link
                // returns null here and falls through to the regular deals screen in intentFor.
                if (link.path == "/calendar" && departure != null && arrival != null) NavigateToDealCalendarCommand(departure, arrival) else null
            }
            else -> null
        }
    }

    private fun start(intent: Intent?, target: Any): Boolean {
        // resolveActivity checks the intent against the declared activities first, so an
        // undeclared class name from PRODUCT_SCREENS is reported here instead of reaching
        // startActivity.
        if (intent == null || intent.resolveActivity(context.packageManager) == null) {
            crashLogger.log("No screen handles $target")
            return false
        }
        return try {
            // FLAG_ACTIVITY_NEW_TASK is added because the context need not be an Activity, and
            // starting an activity from a non-Activity context requires that flag.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            crashLogger.log(e)
            false
        }
    }

    /**
     * Dashboard hosts pick a tab, and other hosts are looked up in PRODUCT_SCREENS by class name;
     * hotels and unknown hosts give null. Every resulting intent gets ACTION_VIEW and the whole
     * link as data, so the screen reads its query from getData().
     */
    private fun intentFor(deeplink: Uri): Intent? {
        if (deeplink.scheme != context.getString(R.string.deeplink_scheme)) return null
        return when (deeplink.host) {
            "dashboard" -> DashboardActivity.createIntent(context, DashboardTab.Search)
            "bookings" -> DashboardActivity.createIntent(context, DashboardTab.MyBookings)
            "profile" -> DashboardActivity.createIntent(context, DashboardTab.Profile)
            else -> PRODUCT_SCREENS[deeplink.host]?.let { Intent().setClassName(context, it) }
        }?.setAction(Intent.ACTION_VIEW)?.setData(deeplink)
    }

    /**
     * Screens are named by class string, not class reference, so whether each one is declared is
     * known only when start resolves the intent.
     */
    private companion object {
        /** The product search screens, by link host; each reads its criteria from the link. */
        val PRODUCT_SCREENS = mapOf(
            "flights" to "com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaFormScreenActivity",
            "deals" to "com.lorrerio.v2.presentation.deals.regulardeals.RegularDealsActivity",
            "packages" to "com.lorrerio.v2.fhpackage.searchform.PackagesSearchFormActivity",
            "insurance" to "com.lorrerio.v2.presentation.insurance.form.InsuranceFormActivity",
        )
    }
}
