/*
 * Drives the main filters screen of one offer. Filters are never cached: each read goes through
 * loadFilters and each change goes through saveFilters, so the saved filters are the only state.
 * Edits saved elsewhere appear on the next show. Each view event either changes a filter and
 * re-renders, asks the listener to open another filter screen by offer id, or asks to close.
 * Nothing is drawn unless a view is attached.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.module

import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.OfferFilters
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.OutgoingEvent
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.Event
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.ViewModel.FlightDirection

/**
 * The filters of [offer], read with [loadFilters]. Each change is saved at once with [saveFilters]
 * (the airline and airport lists, opened from here, save theirs the same way) and re-renders the
 * filters with the count and cheapest price of the trips they leave; "see flights" and close ask
 * to close.
 */
class FlightFiltersModuleImpl(
    private val offer: OfferProjection,
    private val loadFilters: () -> OfferFilters,
    private val saveFilters: (OfferFilters) -> Unit,
    private val viewModelFactory: FlightFiltersModule.ViewModelFactory,
) : FlightFiltersModule {

    /**
     * A getter, so each use reloads; within one handler, filters.copy and filters.stops are
     * separate loads.
     */
    private val filters: OfferFilters
        get() = loadFilters()
    private var view: FlightFiltersModule.View? = null
    private var listener: ((OutgoingEvent) -> Unit)? = null

    override fun setEventListener(listener: (OutgoingEvent) -> Unit) {
        this.listener = listener
    }

    override fun attachView(view: FlightFiltersModule.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun run() = show()

    /**
     * Also callable from outside, so the filters can be redrawn after another screen saved
     * changes.
     */
    override fun show() {
        view?.render(viewModelFactory.createFilters(offer, ::onEvent))
    }

    private fun change(filters: OfferFilters) {
        // The save has to come before show, because the factory reads the saved filters.
        saveFilters(filters)
        show()
    }

    private fun onEvent(event: Event) {
        when (event) {
            is Event.StopFilterStatusChanged -> change(
                filters.copy(stops = if (event.isSelected) filters.stops + event.airplaneChangesType else filters.stops - event.airplaneChangesType)
            )
            is Event.TripDurationSelected -> {
                // Longest flight duration in the offer, null when it has no flights.
                val longest = offer.trips.flatMap { it.flights }.maxOfOrNull { it.duration }
                // A pick equal to or above the longest flight stores null, meaning no limit. For
                // example, with a longest flight of 9h, picking 9h clears the filter and picking
                // 7h keeps it.
                change(filters.copy(maxFlightDuration = event.duration.takeIf { longest == null || it < longest }))
            }
            is Event.FlightHoursChanged -> {
                val hours = event.selectedHours
                // When the window covers every first-flight time, null is stored. For example,
                // first flights at 06:00 to 22:00 with a window of 05:00 to 23:00 store no window,
                // and 07:00 to 22:00 is stored as is.
                val window = hours.minSelectedTime..hours.maxSelectedTime
                // Only each trip's first flight is checked, and trips without flights are skipped.
                val all = offer.trips.mapNotNull { it.flights.firstOrNull() }.map {
                    if (hours.direction == FlightDirection.DEPARTURE) it.departureTime else it.arrivalTime
                }
                // The whole range selected: no window.
                val chosen = window.takeUnless { all.isNotEmpty() && all.min() >= window.start && all.max() <= window.endInclusive }
                // Saved without a render, so moving a slider does not redraw it mid-drag;
                // FlightHoursFilterApplied, sent on release, redraws.
                saveFilters(
                    if (hours.direction == FlightDirection.DEPARTURE) filters.copy(departureHours = chosen)
                    else filters.copy(arrivalHours = chosen)
                )
            }
            is Event.FlightHoursFilterApplied -> show()
            is Event.ClearFiltersActionSelected -> change(OfferFilters())
            // A search names its airports exactly, so an offer has no nearby airports to hide.
            is Event.NearbyAirportsFilterStatusChanged -> Unit
            is Event.AirlinesSelected -> listener?.invoke(OutgoingEvent.AirlinesRequestedEvent(offer.id))
            is Event.DirectAirportsSelected -> listener?.invoke(OutgoingEvent.DirectAirportsFilterRequestedEvent(offer.id))
            is Event.InterchangeAirportsSelected -> listener?.invoke(OutgoingEvent.InterchangeAirportsFilterRequestedEvent(offer.id))
            is Event.SeeFlightsSelected, is Event.CloseActionSelected -> listener?.invoke(OutgoingEvent.CloseRequestedEvent)
        }
    }
}
