/*
 * Declares the three hotel search events that screens report; implementations decide where each
 * goes.
 */
package com.lorrerio.v2.services.analytic.hotels

import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm

/** Analytics of the hotels area. */
interface HotelsAnalyticLog {
    fun logSearchFormOpened()

    fun logSearchFormChanged(form: HotelForm)

    fun logSearchConfirmed(form: HotelForm)
}
