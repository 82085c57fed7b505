/*
 * Formats a hotel form into the short texts of the results' mini search: the destination name, the
 * stay with its nights, the room count and the guest count. A missing destination gives empty
 * text, and so does a missing check-in or check-out date.
 */
package com.lorrerio.v2.presentation.hotels.searchform

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/** The hotel form as the results' mini search shows it: destination, stay, rooms and guests. */
class SearchFormDataFormatter(private val resources: Resources) {

    fun destination(form: HotelForm): String = form.destination?.name.orEmpty()

    fun dates(form: HotelForm): String {
        val checkIn = form.checkInDate ?: return ""
        val checkOut = form.checkOutDate ?: return ""
        // Whole days between the dates: a check-in of 3 Mar and a check-out of 7 Mar give 4
        // nights.
        val nights = ChronoUnit.DAYS.between(checkIn, checkOut).toInt()
        return resources.getString(R.string.hotels_results_stay, checkIn.format(DATE_FORMAT), checkOut.format(DATE_FORMAT), nights)
    }

    fun rooms(form: HotelForm): String = resources.getString(R.string.hotels_results_rooms, form.rooms.size)

    fun guests(form: HotelForm): String =
        resources.getString(R.string.hotels_results_guests, form.rooms.sumOf { it.adults + it.childrenAges.size })

    private companion object {
        // Day of month and short month name, such as 7 Mar.
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")
    }
}
