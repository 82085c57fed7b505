/*
 * Turns a month range and the calendar view model into the flat list the calendar grid shows: for
 * each month, a header element followed by that month's day cells. buildElements walks the months
 * and calls buildMonthCells for each one. buildMonthCells pads the month with blank cells on both
 * sides, using locale-dependent counts from CalendarUtils, and fills in the days between. A day
 * with a matching CalendarItem takes its label, price and style from that item; other days show
 * the day number and a dash. Cell styles depend on the selected range, taken as the first and last
 * selected items in list order.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar

import android.content.Context
import com.lorrerio.R
import com.lorrerio.v2.presentation.deals.dealdetails.calendar.CalendarViewHelper
import com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar.CalendarComponent.ViewModel.Calendar
import com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar.CalendarComponent.ViewModel.CalendarItem
import com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar.CalendarComponent.ViewModel.MonthHeader
import com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar.CalendarView.CellStyle
import com.lorrerio.v2.utils.CalendarUtils
import com.lorrerio.v2.utils.locale
import org.threeten.bp.LocalDate

class CalendarElementsFactory(private val context: Context) {

    private fun getTrailingBlankCount(date: LocalDate) = CalendarUtils.getTrailingBlankCount(date, context.resources.locale())

    private fun getLeadingBlankCount(date: LocalDate) = CalendarUtils.getLeadingBlankCount(date, context.resources.locale())

    fun buildElements(fromMonth: LocalDate, toMonth: LocalDate, calendar: Calendar = Calendar()): List<CalendarElement> {
        val elements = mutableListOf<CalendarElement>()
        val monthsCount = CalendarViewHelper.monthsBetween(fromMonth, toMonth)

        for (i in 0 until monthsCount) {
            // Always the first of the month, because both blank counts and the day loop are
            // computed from this date.
            val monthDate = fromMonth.plusMonths(i.toLong()).withDayOfMonth(1)

            // A view-model header matched on month and year supplies the title and a subtitle.
            // Without one, the title comes from string resources and there is no subtitle.
            val header = calendar.monthHeaders.firstOrNull { it.date.monthValue == monthDate.monthValue && it.date.year == monthDate.year }
            val isHighlighted = calendar.items.firstOrNull { it.date.month == monthDate.month && it.highlighted } != null

            // The year is appended only when the month lies in a different year than fromMonth. So
            // a range starting in November shows December as a bare name and January with its
            // year.
            elements.add(
                if (header != null)
                    CalendarElement.Header(getMonthHeaderTitle(header, fromMonth.year), header.subtitle, isHighlighted)
                else
                    CalendarElement.Header(getMonthYearTitle(monthDate, fromMonth.year), highlighted = isHighlighted)
            )

            elements.addAll(buildMonthCells(monthDate, calendar.items))
        }

        return elements
    }

    private fun buildMonthCells(monthDate: LocalDate,
                                items: List<CalendarItem>): List<CalendarElement.Cell> {
        val monthCells = mutableListOf<CalendarElement.Cell>()

        // When the count is 0 the range 1..0 is empty, so no blank is added.
        for (blankDay in 1..getLeadingBlankCount(monthDate)) {
            monthCells.add(CalendarElement.Cell())
        }

        // Both ends come from list order, so items must be sorted by date. With one selected item,
        // start and end are the same date and no day counts as between.
        val selectedStartDate = items.firstOrNull { it.selected }?.date
        val selectedEndDate = items.lastOrNull { it.selected }?.date

        (1..monthDate.month.length(monthDate.isLeapYear)).forEach { day ->
            val date = monthDate.withDayOfMonth(day)
            // The first match wins; a later item with the same date is ignored.
            val item = findItemForDate(date, items)

            if (item != null) {
                // The item's label and price replace the day number and dash only when they are
                // non-null.
                monthCells.add(CalendarElement.Cell(item.label ?: day.toString(), item.price
                        ?: "-", item.details,
                        item.selected,
                        item.enabled,
                        getCellStyleFor(item, selectedStartDate, selectedEndDate),
                        date))
            } else {
                // A day with no item gets e_navy_blue_50 text, but is still shaded if it falls
                // strictly inside the selected range.
                monthCells.add(CalendarElement.Cell(day.toString(), "-",
                    cellStyle = getUnselectedCellStyle(date,
                            selectedStartDate,
                            selectedEndDate)))
            }
        }

        for (blankDay in 1..getTrailingBlankCount(monthDate)) {
            monthCells.add(CalendarElement.Cell())
        }

        return monthCells
    }

    private fun getMonthHeaderTitle(header: MonthHeader, fromYear: Int): String {
        return if (fromYear == header.year) header.monthName else "${header.monthName} ${header.year}"
    }

    private fun getMonthYearTitle(monthDate: LocalDate,
                                  fromYear: Int): String {
        val monthName = getMonthName(monthDate.monthValue, context)
        return when (fromYear) {
            monthDate.year -> monthName
            else -> monthName + " " + monthDate.year
        }
    }

    private fun findItemForDate(date: LocalDate, items: List<CalendarItem>) = items.firstOrNull { item -> item.date.isEqual(date) }

    private fun getMonthName(i: Int, context: Context): String {
        // An index outside 1..12 throws IllegalArgumentException before the when. Callers pass
        // monthValue, which is always 1..12.
        require(i in 1..12) { "Month index should be within range 1 - 12" }

        val stringId = when (i) {
            1 -> R.string.common_month_january
            2 -> R.string.common_month_february
            3 -> R.string.common_month_march
            4 -> R.string.common_month_april
            5 -> R.string.common_month_may
            6 -> R.string.common_month_june
            7 -> R.string.common_month_july
            8 -> R.string.common_month_august
            9 -> R.string.common_month_september
            10 -> R.string.common_month_october
            11 -> R.string.common_month_november
            12 -> R.string.common_month_december
            else -> return " "
        }

        return context.resources.getString(stringId)
    }

    /**
     * The comparison is strict, so the start and end dates themselves are not between. A null on
     * either side yields false.
     */
    private fun isBetween(date: LocalDate, from: LocalDate?, to: LocalDate?): Boolean = from != null && to != null && date.isAfter(from) && date.isBefore(to)

    /**
     * A selected item always gets Selected. Otherwise, inside the range it gets a between style,
     * highlighted or not; outside the range it gets highlighted or default. For example, a
     * highlighted, unselected item strictly inside the range gets BetweenSelectedHighlighted.
     */
    private fun getCellStyleFor(it: CalendarItem, from: LocalDate?, to: LocalDate?): CellStyle {
        return when {
            it.selected -> CellStyle.Selected()
            isBetween(it.date, from, to) -> when {
                it.highlighted -> CellStyle.BetweenSelectedHighlighted()
                else -> CellStyle.BetweenSelected()
            }
            it.highlighted -> CellStyle.DefaultHighlighted()
            else -> CellStyle.Default()
        }
    }

    private fun getUnselectedCellStyle(date: LocalDate,
                                       selectedStartDate: LocalDate?,
                                       selectedEndDate: LocalDate?): CellStyle {
        return if (isBetween(date, selectedStartDate, selectedEndDate))
            CellStyle.BetweenSelected(R.color.e_navy_blue_50)
        else
            CellStyle.Default(R.color.e_navy_blue_50)
    }
}
