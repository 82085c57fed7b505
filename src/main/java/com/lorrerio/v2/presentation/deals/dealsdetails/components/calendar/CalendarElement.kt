package com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar

import com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar.CalendarView.CellStyle
import org.threeten.bp.LocalDate

/** One element of the calendar grid: a month header over the whole row, or a day cell (blank without a date). */
sealed class CalendarElement {

    /**
     * A header has no subtitle and no highlight unless given.
     */
    class Header(
        val title: String,
        val subtitle: String? = null,
        val highlighted: Boolean = false,
    ) : CalendarElement()

    /**
     * The defaults make a blank, disabled cell with no date, which CalendarAdapter never makes
     * clickable.
     */
    class Cell(
        val label: String = "",
        val price: String = "",
        val details: String? = null,
        val selected: Boolean = false,
        val enabled: Boolean = false,
        val cellStyle: CellStyle = CellStyle.Default(),
        val date: LocalDate? = null,
    ) : CalendarElement()
}
