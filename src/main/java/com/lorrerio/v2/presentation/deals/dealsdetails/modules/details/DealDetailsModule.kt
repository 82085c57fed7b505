package com.lorrerio.v2.presentation.deals.dealsdetails.modules.details

import com.lorrerio.v2.presentation.deals.dealsdetails.components.dealDetailsContent.DealDetailsContentView
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.presentation.shared.error.ErrorView

/**
 * The general information of a deal's destination: its photos, what it is, its language and
 * currency and the facts worth knowing; its calendar button leads to the day prices (OutgoingEvents).
 */
interface DealDetailsModule : UIModule<DealDetailsModule.View> {

    /**
     * A single handler. Setting it again replaces the earlier one.
     */
    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvents) -> Unit)

    interface View {
        fun render(viewModel: ViewModel)

        sealed class ViewModel {
            object Loading : ViewModel()

            // imageUrls may be empty, and the view then hides the gallery.
            class Details(
                val imageUrls: List<String>,
                val content: DealDetailsContentView.ViewModel,
                val calendarAction: () -> Unit,
            ) : ViewModel()

            class Error(val error: ErrorView.ViewModel) : ViewModel()
        }
    }

    sealed class OutgoingEvents {
        /**
         * This carries no data. The screen only scrolls down to the day prices.
         */
        object CalendarSelected : OutgoingEvents()
    }
}
