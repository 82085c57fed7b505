package com.lorrerio.v2.presentation.deals.dealdetails.calendar

import org.threeten.bp.LocalDate

/**
 * monthsBetween counts both end months, so November to February of the next year gives 4 and the
 * same month gives 1.
 */
object CalendarViewHelper {

    /** Months shown from [from]'s month to [to]'s month, both included. */
    fun monthsBetween(from: LocalDate, to: LocalDate): Int =
        (to.year * 12 + to.monthValue) - (from.year * 12 + from.monthValue) + 1
}
