package com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.module.filterpicker

import com.lorrerio.v2.presentation.shared.components.UIModule

/**
 * Picks the departure or arrival airports an offer's deals are filtered by: the offer's airports,
 * narrowed by a search text, each ticked or not, with a summary of the deals the choice leaves.
 */
interface RegularDealsFilterPickerModule : UIModule<RegularDealsFilterPickerModule.View> {

    /**
     * Events sent while no handler is set are dropped, so set the handler before the presenter can
     * emit Closed.
     */
    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvents) -> Unit)

    interface View {
        fun render(viewModel: ViewModel)
    }

    /**
     * emptySearchText is null unless the search leaves no airport. dealCount is the number of
     * deals that pass the ticked airports and the offer's other criteria.
     */
    class ViewModel(
        val title: String,
        val options: List<Option>,
        val emptySearchText: String?,
        val dealCount: Int,
        val offerCount: String,
        val priceStartingFrom: String,
        val noOffer: String,
        val minPriceDescription: String,
        val applyText: String,
        val searchAction: (String) -> Unit,
        val applyAction: () -> Unit,
        val cancelAction: () -> Unit,
    )

    /**
     * name is the display text. toggleAction flips this airport in the ticked set and re-renders.
     */
    class Option(val name: String, val selected: Boolean, val toggleAction: () -> Unit)

    sealed class OutgoingEvents {
        object Closed : OutgoingEvents()
    }
}
