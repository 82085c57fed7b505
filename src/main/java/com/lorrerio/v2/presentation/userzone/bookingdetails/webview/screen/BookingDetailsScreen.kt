package com.lorrerio.v2.presentation.userzone.bookingdetails.webview.screen

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * Opens the booking's page on the website: the user's session goes into the cookies first, so
 * the page opens signed in. Without a connection, or signed out, the screen says so and closes.
 */
class BookingDetailsScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
    private val networkState: NetworkStateApi,
    private val cookieManager: UserZoneCookieManager,
) : Screen<BookingDetailsScreenView> {

    /**
     * Must be set before bindView, which writes it into the title.
     */
    lateinit var bookingId: String

    private var view: BookingDetailsScreenView? = null

    override fun bindView(view: BookingDetailsScreenView) {
        this.view = view
        view.showTitle(resources.getString(R.string.user_zone_booking_details_web_title, bookingId))
    }

    override fun start() {
        // Without a bound view, start does nothing.
        val view = view ?: return
        val user = uiContext.applicationServices().userZone().accessApi().authUser()
        // If the user is signed out and offline, the signed-out message wins.
        if (user == null || !networkState.isConnected()) {
            view.showError(resources.getString(if (user == null) R.string.user_zone_access_expired_title else R.string.error_network_unspecified_header))
            // Closes right after the message, so no page is ever shown without a session and a
            // connection.
            view.close()
            return
        }
        // The cookies go in before the page loads, so the first request already carries the
        // session.
        cookieManager.setAuthCookies(user.authToken(), user.refreshToken())
        view.showPage(uiContext.applicationServices().userZone().bookings().bookingUrl(bookingId))
    }

    override fun stop() {
    }
}
