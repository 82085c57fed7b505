package com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar

import org.threeten.bp.LocalDate

/** A calendar of months whose days carry a price. */
interface CalendarComponent {

    interface View {
        /**
         * Draws the whole calendar from one Calendar model.
         */
        fun render(viewModel: ViewModel.Calendar)
    }

    /**
     * Common type of the calendar's models.
     */
    interface ViewModel {
        /** [items] ordered by date; the last one ends the calendar. */
        class Calendar(
            val items: List<CalendarItem> = emptyList(),
            val monthHeaders: List<MonthHeader> = emptyList(),
        ) : ViewModel

        /**
         * label, price and details may be null. selected, enabled and highlighted are set
         * independently.
         */
        class CalendarItem(
            val date: LocalDate,
            val label: String?,
            val price: String?,
            val details: String?,
            val selected: Boolean,
            val enabled: Boolean,
            val highlighted: Boolean,
        )

        class MonthHeader(
            val date: LocalDate,
            val monthName: String,
            val year: Int,
            val subtitle: String?,
        )
    }
}
