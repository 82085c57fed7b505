package com.lorrerio.v2.services.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lorrerio.R
import com.lorrerio.v2.presentation.dashboard.DashboardActivity
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab
import com.lorrerio.v2.presentation.deals.regulardeals.RegularDealsActivity
import com.lorrerio.v2.presentation.events.NavigateFlightsOfferCommand
import com.lorrerio.v2.presentation.events.NavigateHotelSearchFormCommand
import com.lorrerio.v2.presentation.events.NavigateOldFlightsOfferCommand
import com.lorrerio.v2.presentation.events.NavigateQSFEventCommand
import com.lorrerio.v2.presentation.events.NavigateToMyTripsCommand
import com.lorrerio.v2.presentation.events.NavigateToRegularDealsCommand
import com.lorrerio.v2.presentation.events.NavigateToUserZoneCommand
import com.lorrerio.v2.presentation.flights.offers.screen.FlightOffersActivity
import com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaFormScreenActivity
import com.lorrerio.v2.presentation.hotels.searchform.HotelSearchFormActivity
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * Opens the screen an app link names. The app's links are `<deeplink_scheme>://<screen>?<parameters>`:
 * the host names the screen and the link itself goes to it as the intent's data, so the screen reads
 * its parameters from the query (e.g. `lorrerio://flights?departure=WAW&arrival=LHR&departureDate=2027-03-01`).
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

    override fun navigate(deeplink: Uri): Boolean = start(intentFor(deeplink), deeplink)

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

    private fun start(intent: Intent?, target: Any): Boolean {
        if (intent == null || intent.resolveActivity(context.packageManager) == null) {
            crashLogger.log("No screen handles $target")
            return false
        }
        return try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            crashLogger.log(e)
            false
        }
    }

    private fun intentFor(deeplink: Uri): Intent? {
        if (deeplink.scheme != context.getString(R.string.deeplink_scheme)) return null
        return when (deeplink.host) {
            "dashboard" -> DashboardActivity.createIntent(context, DashboardTab.Search)
            "bookings" -> DashboardActivity.createIntent(context, DashboardTab.MyBookings)
            "profile" -> DashboardActivity.createIntent(context, DashboardTab.Profile)
            else -> PRODUCT_SCREENS[deeplink.host]?.let { Intent().setClassName(context, it) }
        }?.setAction(Intent.ACTION_VIEW)?.setData(deeplink)
    }

    private companion object {
        /** The product search screens, by link host; each reads its criteria from the link. */
        val PRODUCT_SCREENS = mapOf(
            "flights" to "com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaFormScreenActivity",
            "hotels" to "com.lorrerio.v2.presentation.hotels.searchform.HotelSearchFormActivity",
            "deals" to "com.lorrerio.v2.presentation.deals.regulardeals.RegularDealsActivity",
            "packages" to "com.lorrerio.v2.fhpackage.searchform.PackagesSearchFormActivity",
            "insurance" to "com.lorrerio.v2.presentation.insurance.form.InsuranceFormActivity",
        )
    }
}
