package com.lorrerio.v2.commonUi.input.packages.dates.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.lorrerio.v2.commonUi.calendar.BaseCalendar
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesCriteria
import java.util.Locale

/** The packages dates picker. */
object PackagesSearchCalendar {
    /** Fixed departure and return dates, or a flexible window with a length of stay. */
    enum class Type { Fixed, Flexible }

    /** The field that opened the calendar: what it shows first and what the first tap sets. */
    sealed class StartingSelection {
        /**
         * Which end, departure or return, the first tap on a day sets.
         */
        data class Fixed(val selectionType: BaseCalendar.SelectionType) : StartingSelection()

        sealed class Flexible : StartingSelection() {
            object DateRange : Flexible()
            object LengthOfStay : Flexible()
        }
    }

    /** The flexible dates: the window on the calendar, or the length of stay, as [mode] shows. */
    class FlexibleCalendarState(
        mode: Mode,
        val dateRange: BaseCalendar.State,
        lengthOfStay: ClosedRange<Int>,
        /** The whole window the calendar opened with, kept while a new one is picked only half. */
        val fallbackDate: DatesCriteria.DateRange?,
    ) {
        /**
         * The order of the values is the tab order, because the content uses ordinal as the tab
         * index.
         */
        enum class Mode { DateRange, LengthOfStay }

        var mode by mutableStateOf(mode)
        /**
         * Counted in nights, with start the shortest stay and endInclusive the longest. The
         * counters keep start between 1 and endInclusive.
         */
        var lengthOfStay by mutableStateOf(lengthOfStay)
    }

    /** Both kinds of dates being picked; [type] says which one the calendar shows and gives back. */
    class PackagesSearchCalendarState(
        type: Type,
        val fixedState: BaseCalendar.State,
        val flexibleState: FlexibleCalendarState,
        val locale: Locale,
    ) {
        /**
         * Switching type keeps both states, so returning to the other type finds its picks
         * unchanged.
         */
        var type by mutableStateOf(type)
    }
}

/** The calendar's state for the dates the form holds, opened at [startingSelection]; kept while those stay the same. */
@Composable
fun rememberPackagesSearchCalendarState(
    data: DatesCriteria,
    locale: Locale,
    startingSelection: PackagesSearchCalendar.StartingSelection,
): PackagesSearchCalendar.PackagesSearchCalendarState = remember(data, locale, startingSelection) {
    val fixed = data.data.fixed
    val flexible = data.data.flexible
    // The picked window, or else the whole one kept while a new window was only half picked.
    val window = flexible.date ?: flexible.fallbackDate
    // A change of data, locale or starting selection builds a new state and drops picks not yet
    // applied. Without a Fixed selection, the first tap sets the departure.
    PackagesSearchCalendar.PackagesSearchCalendarState(
        type = when (startingSelection) {
            is PackagesSearchCalendar.StartingSelection.Fixed -> PackagesSearchCalendar.Type.Fixed
            is PackagesSearchCalendar.StartingSelection.Flexible -> PackagesSearchCalendar.Type.Flexible
        },
        fixedState = BaseCalendar.State(
            from = fixed.departureDate,
            to = fixed.arrivalDate,
            selectionType = (startingSelection as? PackagesSearchCalendar.StartingSelection.Fixed)?.selectionType ?: BaseCalendar.SelectionType.From,
        ),
        flexibleState = PackagesSearchCalendar.FlexibleCalendarState(
            mode = when (startingSelection) {
                // Only LengthOfStay opens the stay tab. Every other selection, Fixed included,
                // opens the window tab.
                PackagesSearchCalendar.StartingSelection.Flexible.LengthOfStay -> PackagesSearchCalendar.FlexibleCalendarState.Mode.LengthOfStay
                else -> PackagesSearchCalendar.FlexibleCalendarState.Mode.DateRange
            },
            dateRange = BaseCalendar.State(window?.start, window?.end, BaseCalendar.SelectionType.From),
            lengthOfStay = flexible.lengthOfStay,
            fallbackDate = window,
        ),
        locale = locale,
    )
}
