/*
 * Keeps a working set of excluded airline codes in memory, starting from the saved filters, and
 * re-renders through the factory on each toggle. The factory reads that set through the lambda
 * passed when it is built, so each create sees the latest value. Saving writes a fresh copy of the
 * loaded filters with the new set and then asks to close. Cancelling closes without saving, which
 * leaves the saved filters untouched.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module

import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.OfferFilters
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterModule.OutgoingEvent
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterModule.View.Event

/**
 * The airlines of [offer], each kept or left out; the choice is saved to the offer's filters
 * ([saveFilters]) when confirmed, while the summary counts the trips it would leave.
 */
class FlightAirlinesFilterModuleImpl(
    private val offer: OfferProjection,
    private val loadFilters: () -> OfferFilters,
    private val saveFilters: (OfferFilters) -> Unit,
    viewModelFactory: (excludedAirlines: () -> Set<String>) -> FlightAirlinesFilterModule.ViewModelFactory,
) : FlightAirlinesFilterModule {

    /**
     * Loaded once at construction, so later changes to the saved filters are not picked up by this
     * field.
     */
    private var excluded: Set<String> = loadFilters().excludedAirlines
    private val viewModelFactory = viewModelFactory { excluded }
    private var view: FlightAirlinesFilterModule.View? = null
    private var listener: ((OutgoingEvent) -> Unit)? = null

    override fun setOutgoingEventListener(listener: (OutgoingEvent) -> Unit) {
        this.listener = listener
    }

    override fun attachView(view: FlightAirlinesFilterModule.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun run() = render()

    private fun render() {
        // With no view attached this does nothing. The choice is still kept and is drawn by the
        // next run after a view is attached.
        view?.render(viewModelFactory.create(offer, ::onEvent))
    }

    private fun onEvent(event: Event) {
        when (event) {
            is Event.AirlineSelected -> {
                // For example, with {LO} excluded, unchecking BA gives {LO, BA}, and checking LO
                // then gives {BA}. Because these are sets, repeated events change nothing.
                excluded = if (event.isSelected) excluded - event.airlineCode else excluded + event.airlineCode
                render()
            }
            is Event.SaveActionSelected -> {
                // Loading again here keeps every other filter field as currently saved and
                // replaces only the excluded airlines.
                saveFilters(loadFilters().copy(excludedAirlines = excluded))
                listener?.invoke(OutgoingEvent.CloseRequestedEvent)
            }
            is Event.CloseActionSelected -> listener?.invoke(OutgoingEvent.CloseRequestedEvent)
        }
    }
}
