package com.lorrerio.v2.presentation.deals.dealsdetails.modules.dayoffers

import com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar.CalendarComponent
import com.lorrerio.v2.presentation.deals.dealsdetails.components.summary.SummaryComponentView
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.presentation.shared.error.ErrorView
import org.threeten.bp.LocalDate

/**
 * The day prices of one route for the coming months: a calendar to pick the day of departure and a
 * summary of the picked day whose confirmation goes on to the flight offers (OutgoingEvents).
 */
interface DayOffersModule : UIModule<DayOffersModule.View> {

    /**
     * Only one handler is kept. A later call replaces the earlier one, and events raised before
     * any handler is set are dropped.
     */
    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvents) -> Unit)

    interface View {
        fun render(viewModel: ViewModel)

        // The view shows exactly one of these states at a time. Loading and Error hide both the
        // calendar and the summary.
        sealed class ViewModel {
            object Loading : ViewModel()

            // daySelectedAction is called with the tapped day. The module then renders again with
            // that day selected.
            class DayOffers(
                val calendar: CalendarComponent.ViewModel.Calendar,
                val summary: SummaryComponentView.ViewModel,
                val daySelectedAction: (LocalDate) -> Unit,
            ) : ViewModel()

            class Error(val error: ErrorView.ViewModel) : ViewModel()
        }
    }

    sealed class OutgoingEvents {
        /**
         * departureDate is always one of the loaded days, so it is never before the day the prices
         * were loaded.
         */
        class SearchFlightsSelected(val departureCode: String, val arrivalCode: String, val departureDate: LocalDate) : OutgoingEvents()
    }
}
