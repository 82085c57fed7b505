/*
 * Keeps a working set of excluded stopover airport codes for one offer, seeded from the saved
 * filters, and re-renders the airports list after each tap. The view-model factory reads that set
 * through a lambda, so each render sees the latest choice without it being passed in. Only the
 * save action writes the set back, merged into a fresh load of the other filters, and then asks to
 * close. The close action closes without saving. attachView has to come before run, or the render
 * draws nothing.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module

import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.OfferFilters
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModule.OutgoingEvent
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModule.View.Event

/**
 * The stopover airports of [offer], each kept or left out; the choice is saved to the offer's
 * filters ([saveFilters]) when confirmed, while the summary counts the trips it would leave.
 */
class FlightAirportsFilterModuleImpl(
    private val offer: OfferProjection,
    private val loadFilters: () -> OfferFilters,
    private val saveFilters: (OfferFilters) -> Unit,
    viewModelFactory: (excludedAirports: () -> Set<String>) -> FlightAirportsFilterModule.ViewModelFactory,
) : FlightAirportsFilterModule {

    /**
     * Read once at construction, so later changes to the saved filters do not reach this set.
     */
    private var excluded: Set<String> = loadFilters().excludedAirports
    /**
     * The lambda reads the property each time it is called, so the factory sees every reassignment
     * of excluded.
     */
    private val viewModelFactory = viewModelFactory { excluded }
    private var view: FlightAirportsFilterModule.View? = null
    private var listener: ((OutgoingEvent) -> Unit)? = null

    override fun setOutgoingEventListener(listener: (OutgoingEvent) -> Unit) {
        this.listener = listener
    }

    override fun attachView(view: FlightAirportsFilterModule.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun run() = render()

    override fun close() {
        listener?.invoke(OutgoingEvent.CloseRequestedEvent)
    }

    private fun render() {
        view?.render(viewModelFactory.create(offer, ::onEvent))
    }

    /**
     * Every stopover code across all trips, used as the whole excluded set when "all airports" is
     * unticked.
     */
    private fun airports() = offer.trips.flatMap { it.flights }.flatMap { it.stopoverAirports }.toSet()

    private fun onEvent(event: Event) {
        // The row's isSelected already holds its new state: a selected row removes its code from
        // excluded and an unselected one adds it. For example, with excluded {FRA}, ticking FRA
        // gives {} and unticking MUC then gives {MUC}.
        when (event) {
            is Event.AirportSelected -> excluded =
                if (event.element.isSelected) excluded - event.element.value else excluded + event.element.value
            is Event.AirportGroupSelected -> {
                val codes = event.group.parameters.map { it.value }
                excluded = if (event.group.isSelected) excluded - codes else excluded + codes
            }
            is Event.AllAirportsSelected -> excluded = if (event.element.isSelected) emptySet() else airports()
            is Event.SaveActionSelected -> {
                // Filters are loaded again at save time, so only excludedAirports is replaced and
                // every other saved filter is kept as it is then.
                saveFilters(loadFilters().copy(excludedAirports = excluded))
                // Returning skips the render below, since the screen is closing.
                return close()
            }
            is Event.CloseActionSelected -> return close()
        }
        render()
    }
}
