/*
 * show redraws one month from scratch on each call: it removes the old rows, starts at the week's
 * first day on or before the 1st, and adds rows of seven cells until the month's last day is
 * covered. Cells of the neighbouring months keep their place but are invisible, so the columns
 * line up with the weekday names. A click goes out through onDayClicked, and a new selection shows
 * only when show runs again.
 */
package com.lorrerio.v2.presentation.qsf.calendar.module

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorrerio.R
import com.lorrerio.v2.databinding.ItemCalendarWeekBinding
import com.lorrerio.v2.databinding.WidgetRangeCalendarCellBinding
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * One month of the calendar as rows of weeks. Each day is a cell whose content description is its
 * ISO date; days outside [first, last] are shown but can't be picked, and the picked range is
 * highlighted.
 */
class CalendarMonthItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun show(
        month: YearMonth,
        firstDayOfWeek: DayOfWeek,
        first: LocalDate,
        last: LocalDate,
        selectedFrom: LocalDate?,
        selectedTo: LocalDate?,
        onDayClicked: (LocalDate) -> Unit
    ) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        // The number of cells before the 1st: a month starting on a Thursday (4), with weeks from
        // Monday (1), gives (4 - 1 + 7) % 7 = 3; a Sunday start (7) gives 6. The + 7 keeps the sum
        // from going negative.
        val leading = (month.atDay(1).dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var day = month.atDay(1).minusDays(leading.toLong())
        // A new row starts while its first day is not past the month's end, so the last row is
        // filled out with the next month's days.
        while (!day.isAfter(month.atEndOfMonth())) {
            val row = LinearLayout(context)
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            val week = ItemCalendarWeekBinding.inflate(inflater, row)
            repeat(7) {
                // Each cell keeps its own date, so its listener reports that day and not the later
                // value of day.
                val date = day
                val cell = WidgetRangeCalendarCellBinding.bind(
                    inflater.inflate(R.layout.widget_range_calendar_cell, week.weekDays, false)
                )
                week.weekDays.addView(cell.root)
                if (date.month == month.month) {
                    cell.label.text = date.dayOfMonth.toString()
                    cell.root.contentDescription = date.toString()
                    val selectable = !date.isBefore(first) && !date.isAfter(last)
                    // The two picked days are highlighted, and so is every day strictly between
                    // them when both are set; with only an outbound, just that day.
                    val selected = date == selectedFrom || date == selectedTo ||
                        (selectedFrom != null && selectedTo != null && date.isAfter(selectedFrom) && date.isBefore(selectedTo))
                    cell.root.isEnabled = selectable
                    cell.root.isSelected = selected
                    cell.label.alpha = if (selectable) 1f else 0.3f
                    cell.root.setBackgroundColor(if (selected) Color.parseColor("#FF5CB8E4") else Color.TRANSPARENT)
                    // Days outside the window get no listener and are disabled.
                    if (selectable) cell.root.setOnClickListener { onDayClicked(date) }
                } else {
                    cell.root.visibility = View.INVISIBLE
                }
                day = day.plusDays(1)
            }
        }
    }
}
