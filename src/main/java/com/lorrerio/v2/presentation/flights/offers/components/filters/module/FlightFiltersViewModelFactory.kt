/*
 * Builds the main filters view model for one offer from the saved filters, read once per call. The
 * summary and the see-flights button use the trips that every current filter keeps. Each stop
 * category counts its trips under all filters except the stop filter. The duration and hours
 * sliders span the values the offer actually has, with the saved choice as the thumb position.
 * Every control reports through onEvent.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.OfferFilters
import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.criteria.AirplaneChangesType
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.Event
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.ViewModel
import com.lorrerio.v2.presentation.shared.components.ViewAction
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import java.util.Locale

/**
 * Builds the filters screen of an offer under the [filters] chosen now: the count and cheapest
 * price of the trips they leave, each stop category with its trips, the flight duration and hour
 * ranges the offer's flights span, and the airline and stopover airport choices.
 */
class FlightFiltersViewModelFactory(
    private val resources: Resources,
    private val filters: () -> OfferFilters,
) : FlightFiltersModule.ViewModelFactory {

    override fun createFilters(offer: OfferProjection, onEvent: (Event) -> Unit): ViewModel.Filters {
        // A single read, so every part of the model reflects the same filters.
        val filters = filters()
        // Trips that pass every filter. For example, 4 of 10 trips passing gives a count of 4, the
        // lowest of their four prices and an enabled see-flights button. No match disables the
        // button and leaves the price empty.
        val matching = offer.trips.filter { filters.matches(it) }
        // Every flight of every trip. The duration range, the airline list and the stopover list
        // come from these.
        val flights = offer.trips.flatMap { it.flights }
        // The hours sliders use only each trip's first flight, the same flights the module checks
        // when saving a window.
        val firstFlights = offer.trips.mapNotNull { it.flights.firstOrNull() }
        // Kept in first-seen order. The interchange row lists the codes not excluded, or the "all
        // airports" text when nothing is excluded, and is hidden when the offer has no stopovers.
        // The airlines row lists airlines the same way.
        val stopovers = flights.flatMap { it.stopoverAirports }.distinct()
        return ViewModel.Filters(
            summary = ViewModel.Summary(
                title = resources.getString(R.string.flight_filters_title),
                totalOffers = matching.size,
                offerCount = resources.getQuantityString(R.plurals.flight_filters_offer_count, matching.size, matching.size),
                priceStartingFrom = resources.getString(R.string.flight_filters_price_from),
                noOffer = resources.getString(R.string.flight_filters_no_offer),
                clearFiltersAction = ViewAction(resources.getString(R.string.flight_filters_clear)) { onEvent(Event.ClearFiltersActionSelected) },
                visible = true,
                closeFiltersAction = { onEvent(Event.CloseActionSelected) },
                minTripPrice = matching.minOfOrNull { it.price }?.let { String.format(Locale.US, "%.2f %s", it, offer.currency) }.orEmpty()
            ),
            nearbyAirports = ViewModel.NearbyAirports(
                resources.getString(R.string.flight_filters_nearby_airports), false, false
            ) { onEvent(Event.NearbyAirportsFilterStatusChanged(it)) },
            stops = ViewModel.Stops(
                resources.getString(R.string.flight_filters_stops),
                stop(offer, filters, AirplaneChangesType.DIRECT, R.string.flight_filters_direct, onEvent),
                stop(offer, filters, AirplaneChangesType.ONE_CHANGE, R.string.flight_filters_one_stop, onEvent),
                stop(offer, filters, AirplaneChangesType.TWO_AND_MORE_CHANGES, R.string.flight_filters_more_stops, onEvent)
            ),
            flightDuration = flightDuration(flights.map { it.duration }, filters, onEvent),
            airlines = ViewModel.Airlines(
                resources.getString(R.string.flight_filters_airlines),
                flights.map { it.airlineCode }.distinct().filterNot { it in filters.excludedAirlines }
                    .takeIf { filters.excludedAirlines.isNotEmpty() }?.joinToString()
                    ?: resources.getString(R.string.flight_filters_all_airlines)
            ) { onEvent(Event.AirlinesSelected) },
            directAirports = ViewModel.Airports(
                resources.getString(R.string.flight_filters_airports),
                resources.getString(R.string.flight_filters_all_airports),
                // A search names its airports exactly: there is nothing to choose among them.
                visible = false
            ) { onEvent(Event.DirectAirportsSelected) },
            interchangeAirports = ViewModel.Airports(
                resources.getString(R.string.flight_filters_interchange_airports),
                stopovers.filterNot { it in filters.excludedAirports }
                    .takeIf { filters.excludedAirports.isNotEmpty() }?.joinToString()
                    ?: resources.getString(R.string.flight_filters_all_airports),
                visible = stopovers.isNotEmpty()
            ) { onEvent(Event.InterchangeAirportsSelected) },
            hours = ViewModel.HoursView(
                arrivals = ViewModel.ArrivalHours(
                    ViewModel.FlightDirection.ARRIVAL,
                    minOf(firstFlights.map { it.arrivalTime }), maxOf(firstFlights.map { it.arrivalTime }),
                    filters.arrivalHours?.start ?: minOf(firstFlights.map { it.arrivalTime }),
                    filters.arrivalHours?.endInclusive ?: maxOf(firstFlights.map { it.arrivalTime }),
                    { from, to -> onEvent(Event.FlightHoursChanged(ViewModel.SelectedHours(ViewModel.FlightDirection.ARRIVAL, from, to))) },
                    { onEvent(Event.FlightHoursFilterApplied) }
                ),
                departures = ViewModel.DepartureHours(
                    ViewModel.FlightDirection.DEPARTURE,
                    minOf(firstFlights.map { it.departureTime }), maxOf(firstFlights.map { it.departureTime }),
                    filters.departureHours?.start ?: minOf(firstFlights.map { it.departureTime }),
                    filters.departureHours?.endInclusive ?: maxOf(firstFlights.map { it.departureTime }),
                    { from, to -> onEvent(Event.FlightHoursChanged(ViewModel.SelectedHours(ViewModel.FlightDirection.DEPARTURE, from, to))) },
                    { onEvent(Event.FlightHoursFilterApplied) }
                )
            ),
            seeFlightsButtonTitle = resources.getQuantityString(R.plurals.flight_filters_see_flights, matching.size, matching.size),
            seeFlightsEnabled = matching.isNotEmpty(),
            seeFlightsButtonAction = { onEvent(Event.SeeFlightsSelected) }
        )
    }

    /**
     * A stop category: its trips in the offer, and those of them the other filters leave; disabled
     * when the offer has none.
     */
    private fun stop(
        offer: OfferProjection,
        filters: OfferFilters,
        type: AirplaneChangesType,
        text: Int,
        onEvent: (Event) -> Unit
    ): ViewModel.Stop {
        // Trips of this category, whatever the filters are; their number is the offerCount.
        val trips = offer.trips.filter { it.airplaneChanges == type }
        // The stop filter is dropped so that the selected count shows how many trips of this
        // category pass the other filters, even when this category is not chosen.
        val withoutStops = filters.copy(stops = emptySet())
        return ViewModel.Stop(
            airplaneChangesType = type,
            offerCount = trips.size,
            text = resources.getString(text),
            selectedOfferCount = trips.count { withoutStops.matches(it) },
            state = when {
                // A category with no trips is disabled even when it is among the saved stops.
                trips.isEmpty() -> ViewModel.StopState.DISABLED
                // Chosen categories are SELECTED and the rest ACTIVE; with no stops saved, every
                // non-empty category is ACTIVE.
                type in filters.stops -> ViewModel.StopState.SELECTED
                else -> ViewModel.StopState.ACTIVE
            },
            stopClickAction = onEvent
        )
    }

    private fun flightDuration(durations: List<Duration>, filters: OfferFilters, onEvent: (Event) -> Unit): ViewModel.FlightDuration {
        // With no flights, both ends are zero, so min equals max and the duration control is
        // hidden.
        val min = durations.minOrNull() ?: Duration.ZERO
        val max = durations.maxOrNull() ?: Duration.ZERO
        // The saved limit is clamped to the offer's range, and no limit shows as max. For example,
        // with a range of 2h to 9h, a saved 12h shows as 9h and a saved 1h shows as 2h.
        val selected = filters.maxFlightDuration?.coerceIn(min, max) ?: max
        return ViewModel.FlightDuration(
            title = resources.getString(R.string.flight_filters_duration, formatDuration(selected)),
            minDuration = min,
            maxDuration = max,
            selectedDuration = selected,
            onFlightDurationSelected = onEvent,
            visible = min < max
        )
    }

    /**
     * With no times, the lower bound falls back to 00:00 so the hours slider still has ends.
     */
    private fun minOf(times: List<LocalTime>) = times.minOrNull() ?: LocalTime.MIN

    /**
     * With no times, the upper bound falls back to 23:59:59.999999999, which the hours view reads
     * as minute 1439.
     */
    private fun maxOf(times: List<LocalTime>) = times.maxOrNull() ?: LocalTime.MAX

    companion object {
        /**
         * Whole hours plus the leftover minutes, for example 125 minutes gives "2h 05m".
         */
        fun formatDuration(duration: Duration): String =
            String.format(Locale.US, "%dh %02dm", duration.toHours(), duration.toMinutes() % 60)
    }
}
