/*
 * Keeps the state of a date-range pick and draws it as a grid of one month. BaseCalendar.State
 * holds from, to and which end the next tap sets in Compose state, so the grid redraws whenever
 * they change. Each Day cell passes its tap to State.select. The composable also keeps its own
 * shown month, first taken from State.startMonth. It lays that month's days out in Monday-first
 * weeks, padded to full rows, and formats the month title with the given locale.
 */
package com.lorrerio.v2.commonUi.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorrerio.v2.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

/** A month calendar on which a date range is picked, one end per tap. */
object BaseCalendar {
    /** Which end of the range the next tap on a day sets. */
    enum class SelectionType { From, To }

    /**
     * The range being picked. A tap sets the end that [selectionType] names and moves on to the
     * other end; a new start after the end drops the end. A return before the start is kept, so
     * the form's rules can report it.
     */
    class State(from: LocalDate?, to: LocalDate?, selectionType: SelectionType) {
        /**
         * The setters of from and to are private, so only select changes the ends, while
         * selectionType stays writable for whatever switches the end being picked.
         */
        var from by mutableStateOf(from)
            private set
        var to by mutableStateOf(to)
            private set
        var selectionType by mutableStateOf(selectionType)

        fun select(day: LocalDate) {
            when (selectionType) {
                SelectionType.From -> {
                    from = day
                    // A return before the new start is cleared, e.g. to = 10 March and a new from
                    // of 12 March leaves to null; a return on the same day as the start is kept.
                    if (to?.let { it < day } == true) to = null
                    selectionType = SelectionType.To
                }
                SelectionType.To -> {
                    to = day
                    // After the return is set, the next tap sets the start again, so taps
                    // alternate between the two ends.
                    selectionType = SelectionType.From
                }
            }
        }

        /** The month first shown: that of the end being picked, else of the other end, else this month. */
        fun startMonth(): LocalDate =
            ((if (selectionType == SelectionType.To) to ?: from else from ?: to)
                ?: Clock.System.todayIn(TimeZone.currentSystemDefault())).firstOfMonth()
    }
}

/**
 * Day 1 of the same year and month, so the shown month always starts on its first day.
 */
private fun LocalDate.firstOfMonth() = LocalDate(year, monthNumber, 1)

/** One month at a time, Monday first, with the picked range marked; the arrows turn the month. */
@Composable
fun BaseCalendar(
    modifier: Modifier = Modifier,
    state: BaseCalendar.State,
    locale: Locale,
) {
    // Keyed on state, so a new State object resets the shown month; the arrows change only this
    // local value and never the picked range.
    var month by remember(state) { mutableStateOf(state.startMonth()) }
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val previous = stringResource(R.string.packages_calendar_previous_month)
            val next = stringResource(R.string.packages_calendar_next_month)
            // Subtracting one month from a first-of-month date always gives the first day of the
            // previous month; adding one month below works the same way forward.
            TextButton(modifier = Modifier.semantics { contentDescription = previous }, onClick = { month = month.minus(DatePeriod(months = 1)) }) { Text("<") }
            Text(
                modifier = Modifier.weight(1f),
                text = monthTitle(month, locale),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1,
            )
            TextButton(modifier = Modifier.semantics { contentDescription = next }, onClick = { month = month.plus(DatePeriod(months = 1)) }) { Text(">") }
        }
        // Walks day by day from the 1st until the month number changes, e.g. 30 dates for April.
        val days = generateSequence(month) { it.plus(DatePeriod(days = 1)) }.takeWhile { it.monthNumber == month.monthNumber }.toList()
        // Leading empty cells put the 1st under its weekday: isoDayNumber runs from 1 (Monday) to
        // 7 (Sunday), so a month starting on a Wednesday gets two nulls.
        val cells = List(month.dayOfWeek.isoDayNumber - 1) { null } + days
        // Rows of seven; the last row is padded with nulls so every cell keeps the same width as
        // in full weeks.
        cells.chunked(7).forEach { week ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                (week + List(7 - week.size) { null }).forEach { day ->
                    Box(Modifier.weight(1f).aspectRatio(1f), contentAlignment = Alignment.Center) {
                        if (day != null) Day(day, state)
                    }
                }
            }
        }
    }
}

/**
 * A day cell: both ends get the primary colour, days strictly between two set ends get a faint
 * tint of it, and the cell is tagged with the date's ISO text.
 */
@Composable
private fun Day(day: LocalDate, state: BaseCalendar.State) {
    val from = state.from
    val to = state.to
    val isEnd = day == from || day == to
    val isInside = from != null && to != null && day > from && day < to
    val colors = MaterialTheme.colors
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(day.toString())
            .background(if (isEnd) colors.primary else if (isInside) colors.primary.copy(alpha = 0.2f) else colors.surface)
            .clickable { state.select(day) }
            .padding(vertical = 8.dp),
        text = day.dayOfMonth.toString(),
        textAlign = TextAlign.Center,
        color = if (isEnd) colors.onPrimary else colors.onSurface,
    )
}

private fun monthTitle(month: LocalDate, locale: Locale): String {
    // clear() resets every field, including the time of day, before day 1 is set; Calendar months
    // count from 0, hence monthNumber - 1.
    val calendar = Calendar.getInstance(locale).apply { clear(); set(month.year, month.monthNumber - 1, 1) }
    // LLLL is the standalone month name, the form some languages use for a month shown on its own,
    // followed by the four-digit year.
    return SimpleDateFormat("LLLL yyyy", locale).format(calendar.time)
}
