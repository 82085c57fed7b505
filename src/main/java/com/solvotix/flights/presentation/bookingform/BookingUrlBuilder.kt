package com.solvotix.flights.presentation.bookingform

import android.net.Uri

/**
 * The address the booking form is loaded from: the booking service's [baseUrl] with the `topnav`
 * parameter, which tells the page whether to show its own top navigation bar.
 */
internal fun buildBookingUrl(baseUrl: String, useTopnav: Boolean): String =
    Uri.parse(baseUrl).buildUpon()
        .appendQueryParameter("topnav", useTopnav.toString())
        .build()
        .toString()
