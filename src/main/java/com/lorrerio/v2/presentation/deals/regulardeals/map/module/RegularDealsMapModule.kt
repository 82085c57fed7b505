package com.lorrerio.v2.presentation.deals.regulardeals.map.module

import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.Deal
import com.lorrerio.v2.presentation.shared.components.UIModule

/**
 * The deals of one regular deals offer on a map: a pin per deal (where its destination lies) and a
 * card per deal; the deals are the ones the offer's filters let through. The host gets OutgoingEvents.
 */
interface RegularDealsMapModule : UIModule<RegularDealsMapModule.View> {

    /**
     * The host's handler for OutgoingEvents.
     */
    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvents) -> Unit)

    interface View {
        fun render(viewModel: ViewModel)
    }

    sealed class ViewModel {
        /**
         * Both states carry the list title and action, so the button back to the list is always
         * shown.
         */
        class Deals(val deals: List<DealPin>, val listTitle: String, val listAction: () -> Unit) : ViewModel()
        class NoDeals(val message: String, val listTitle: String, val listAction: () -> Unit) : ViewModel()
    }

    /** One deal on the map; a deal whose destination has no known place has no pin, only its card. */
    class DealPin(
        val cityName: String,
        val priceFrom: String,
        val latitude: Double?,
        val longitude: Double?,
        val selectAction: () -> Unit,
    )

    sealed class OutgoingEvents {
        /**
         * Carries the whole deal, which the details screen is opened with.
         */
        class DealSelected(val deal: Deal) : OutgoingEvents()
        object ListSelected : OutgoingEvents()
    }
}
