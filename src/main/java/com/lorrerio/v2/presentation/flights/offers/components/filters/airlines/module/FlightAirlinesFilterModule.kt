/*
 * Declares how the airlines filter's module, view and view model factory talk to each other. The
 * view reports user actions as View.Event values. The factory turns an offer and an event listener
 * into a Filter whose actions send those events. The module sends OutgoingEvent values to the
 * outgoing listener, and a close request is the only kind of OutgoingEvent.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module

import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.v2.presentation.shared.components.UIModule

/** The airlines list of an offer's filters: each airline kept or left out, confirmed with "show flights". */
interface FlightAirlinesFilterModule : UIModule<FlightAirlinesFilterModule.View> {
    fun setOutgoingEventListener(listener: (OutgoingEvent) -> Unit)

    sealed class OutgoingEvent {
        object CloseRequestedEvent : OutgoingEvent()
    }

    interface View {
        fun render(filter: ViewModel.Filter)

        sealed class Event {
            object CloseActionSelected : Event()
            object SaveActionSelected : Event()
            // isSelected is the row's new check state. In the module, true keeps the airline and
            // false leaves it out.
            class AirlineSelected(val airlineCode: String, val isSelected: Boolean) : Event()
        }

        interface ViewModel {
            /** [count] trips the choice leaves, [offerCount] its text; the price line is "[priceStartingFrom] [minTripPrice]". */
            class Summary(
                val count: Int,
                val offerCount: String,
                val priceStartingFrom: String,
                val noOffer: String,
                val minTripPrice: String
            )

            /**
             * checkAction receives the new check state of this airline's row.
             */
            class Airline(
                val code: String,
                val title: String,
                val isSelected: Boolean,
                val checkAction: (Boolean) -> Unit
            )

            /**
             * confirmAction only takes effect while confirmEnabled is true, because the view
             * checks the flag before calling it.
             */
            class Filter(
                val title: String,
                val closeAction: () -> Unit,
                val summary: Summary,
                val airlines: List<Airline>,
                val confirmTitle: String,
                val confirmEnabled: Boolean,
                val confirmAction: () -> Unit
            ) : ViewModel
        }
    }

    interface ViewModelFactory {
        /**
         * The module calls create on each render and passes its own event handler, so every
         * returned Filter's actions feed back into that module.
         */
        fun create(offer: OfferProjection, listener: (View.Event) -> Unit): View.ViewModel.Filter
    }
}
