/*
 * Draws the packages dates dialog from a PackagesSearchCalendarState and writes every choice
 * straight back into that state. The type drop-down switches between fixed and flexible dates.
 * Fixed dates show tabs for the two ends above a BaseCalendar bound to fixedState. Flexible dates
 * show tabs that choose between a window on the calendar and two night counters that edit
 * lengthOfStay. The close button only calls onCancel; the picked values stay in the state for the
 * caller to read.
 */
package com.lorrerio.v2.commonUi.input.packages.dates.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorrerio.v2.R
import com.lorrerio.v2.commonUi.calendar.BaseCalendar
import com.lorrerio.v2.commonUi.input.packages.room.form.room.counter.Counter
import com.lorrerio.v2.commonUi.input.packages.room.form.room.counter.CounterState

/**
 * The counter state for one end of the nights range, built again on each recomposition from the
 * current lengthOfStay.
 */
private data class NightsCounterState(
    override val counter: Int,
    override val isAddEnabled: Boolean,
    override val isRemoveEnabled: Boolean,
) : CounterState

/**
 * The calendar dialog's content: the dates type (fixed or flexible), then for fixed dates the
 * departure and return on the calendar, for flexible ones the window on the calendar or the
 * shortest and longest stay in nights.
 */
@Composable
fun PackagesSearchCalendarContent(
    modifier: Modifier = Modifier,
    state: PackagesSearchCalendar.PackagesSearchCalendarState,
    onCancel: () -> Unit,
) {
    // The column scrolls because the tabs, the calendar's weeks and the counters are stacked in
    // one column.
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The drop-down writes the type into the state, and the when below then shows the
            // other kind of dates.
            DatesTypeDropDown(modifier = Modifier.weight(1f), type = state.type, onChange = { state.type = it })
            TextButton(onClick = onCancel) { Text(stringResource(R.string.packages_dialog_close)) }
        }
        when (state.type) {
            PackagesSearchCalendar.Type.Fixed -> {
                EndTabs(
                    state.fixedState,
                    stringResource(R.string.qsf_flights_date_departure),
                    stringResource(R.string.qsf_flights_date_arrival),
                )
                BaseCalendar(state = state.fixedState, locale = state.locale)
            }
            PackagesSearchCalendar.Type.Flexible -> {
                val flexible = state.flexibleState
                val modes = PackagesSearchCalendar.FlexibleCalendarState.Mode.values()
                // The tabs are created in the order of Mode.values(), so the mode's ordinal is the
                // index of its tab.
                TabRow(selectedTabIndex = flexible.mode.ordinal) {
                    modes.forEach { mode ->
                        Tab(selected = flexible.mode == mode, onClick = { flexible.mode = mode }, text = {
                            Text(stringResource(when (mode) {
                                PackagesSearchCalendar.FlexibleCalendarState.Mode.DateRange -> R.string.packages_date_range
                                PackagesSearchCalendar.FlexibleCalendarState.Mode.LengthOfStay -> R.string.packages_length_of_stay
                            }))
                        })
                    }
                }
                when (flexible.mode) {
                    PackagesSearchCalendar.FlexibleCalendarState.Mode.DateRange -> {
                        EndTabs(
                            flexible.dateRange,
                            stringResource(R.string.packages_date_range_start),
                            stringResource(R.string.packages_date_range_end),
                        )
                        BaseCalendar(state = flexible.dateRange, locale = state.locale)
                    }
                    PackagesSearchCalendar.FlexibleCalendarState.Mode.LengthOfStay -> {
                        val nights = flexible.lengthOfStay
                        // The minimum can rise as far as the maximum and fall no lower than 1,
                        // e.g. 3..7 allows 4..7 or 2..7; each tap replaces the whole range.
                        Counter(
                            title = stringResource(R.string.packages_nights_min),
                            description = "",
                            state = NightsCounterState(nights.start, isAddEnabled = nights.start < nights.endInclusive, isRemoveEnabled = nights.start > 1),
                            onIncrement = { flexible.lengthOfStay = nights.start + 1..nights.endInclusive },
                            onDecrement = { flexible.lengthOfStay = nights.start - 1..nights.endInclusive },
                        )
                        // The maximum can always grow but shrinks no lower than the minimum, e.g.
                        // from 3..3 only 3..4 can be reached.
                        Counter(
                            title = stringResource(R.string.packages_nights_max),
                            description = "",
                            state = NightsCounterState(nights.endInclusive, isAddEnabled = true, isRemoveEnabled = nights.endInclusive > nights.start),
                            onIncrement = { flexible.lengthOfStay = nights.start..nights.endInclusive + 1 },
                            onDecrement = { flexible.lengthOfStay = nights.start..nights.endInclusive - 1 },
                        )
                    }
                }
            }
        }
    }
}

/** The two ends of a range with their dates; the selected one is set by the next tap on a day. */
@Composable
private fun EndTabs(state: BaseCalendar.State, fromLabel: String, toLabel: String) {
    // The SelectionType ordinal is the tab index because the From tab comes first and the To tab
    // second.
    TabRow(selectedTabIndex = state.selectionType.ordinal) {
        // Each tab label shows the end's date as ISO text, or "-" while that end is unset.
        Tab(
            selected = state.selectionType == BaseCalendar.SelectionType.From,
            onClick = { state.selectionType = BaseCalendar.SelectionType.From },
            text = { Text("$fromLabel\n${state.from ?: "-"}") },
        )
        Tab(
            selected = state.selectionType == BaseCalendar.SelectionType.To,
            onClick = { state.selectionType = BaseCalendar.SelectionType.To },
            text = { Text("$toLabel\n${state.to ?: "-"}") },
        )
    }
}
