package com.lorrerio.v2.presentation.qsf.calendar.component

import org.threeten.bp.DayOfWeek

/**
 * How the search forms' calendar is laid out: how many months from the current one it offers and
 * the day its weeks start on.
 */
data class CalendarConfig(
    val monthsAhead: Int = 12,
    val firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY,
)
