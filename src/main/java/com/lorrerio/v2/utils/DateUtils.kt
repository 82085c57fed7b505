package com.lorrerio.v2.utils

import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

/**
 * DayOfWeek.plus wraps around the week, so weekdayNumber 1 is the locale's first day and 7 the day
 * before it.
 */
object DateUtils {

    /** Short name of the [weekdayNumber]-th day (1-based) of a week that starts on the locale's first day. */
    fun getShortWeekdayByLocale(weekdayNumber: Int, locale: Locale): String =
        WeekFields.of(locale).firstDayOfWeek.plus((weekdayNumber - 1).toLong()).getDisplayName(TextStyle.SHORT, locale)
}
