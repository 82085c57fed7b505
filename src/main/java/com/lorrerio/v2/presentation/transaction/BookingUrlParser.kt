package com.lorrerio.v2.presentation.transaction

import android.net.Uri
import com.lorrerio.R
import com.lorrerio.v2.ResourcesProvider
import javax.inject.Inject

/**
 * Reads the addresses a transaction web view (hotel, insurance) is sent to: the booking pages
 * themselves stay in the web view, while a link in the app's own scheme (the booking's end page
 * sends the user on to e.g. lorrerio://bookings) is an app screen to open instead.
 */
class BookingUrlParser @Inject constructor(private val resourcesProvider: ResourcesProvider) {

    /** The app link that [url] is; null for a web page of the booking. */
    fun appLink(url: String): Uri? =
        Uri.parse(url).takeIf { it.scheme == resourcesProvider.getResources().getString(R.string.deeplink_scheme) }
}
