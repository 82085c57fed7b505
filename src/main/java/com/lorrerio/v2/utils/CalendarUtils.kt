package com.lorrerio.v2.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

/** Month grids of a calendar: the empty cells around a month's days in weeks that start on the locale's first day. */
object CalendarUtils {

    /** Empty cells before the first day of [date]'s month. */
    fun getLeadingBlankCount(date: LocalDate, locale: Locale): Int =
        dayIndexInWeek(date.withDayOfMonth(1), locale)

    /** Empty cells after the last day of [date]'s month, to fill its last week row. */
    fun getTrailingBlankCount(date: LocalDate, locale: Locale): Int =
        6 - dayIndexInWeek(date.withDayOfMonth(date.lengthOfMonth()), locale)

    private fun dayIndexInWeek(date: LocalDate, locale: Locale): Int {
        val firstDay = WeekFields.of(locale).firstDayOfWeek
        // +7 keeps the result in 0..6: Wednesday (3) in a Sunday-first week (7) gives (3 - 7 + 7)
        // % 7 = 3.
        return (date.dayOfWeek.value - firstDay.value + 7) % 7
    }
}
