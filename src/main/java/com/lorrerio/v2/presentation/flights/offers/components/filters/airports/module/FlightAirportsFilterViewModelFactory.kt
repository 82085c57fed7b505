/*
 * Builds the stopover airports list for one offer from the working exclusion set, which it reads
 * on each call. The summary and the confirm button use the saved filters with excludedAirports
 * replaced by that set, so they preview the result before anything is saved. Each row carries a
 * callback that wraps the row in an event for the module's listener.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.OfferFilters
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModule.View.Event
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModule.View.ViewModel
import java.util.Locale

/**
 * The stopover airports list: "all airports" over one row per airport the offer's flights stop at
 * (with its trip count), the ones not [excludedAirports] selected; the summary counts the trips the
 * offer's [filters] leave with this choice.
 */
class FlightAirportsFilterViewModelFactory(
    private val resources: Resources,
    private val filters: () -> OfferFilters,
    private val excludedAirports: () -> Set<String>,
) : FlightAirportsFilterModule.ViewModelFactory {

    override fun create(offerProjection: OfferProjection, listener: (Event) -> Unit): ViewModel.Filter {
        // Read once so the summary, the "all" row and the airport rows agree within one render.
        val excluded = excludedAirports()
        val choice = filters().copy(excludedAirports = excluded)
        // Trips kept by every filter under the unsaved choice. They drive the count, the lowest
        // price (two decimals and the offer currency, empty when none match) and whether confirm
        // is enabled. For example, 0 matches disables confirm.
        val matching = offerProjection.trips.filter { choice.matches(it) }
        // The distinct() call is per trip, so a trip counts once for an airport even if several of
        // its flights stop there. For example, a trip stopping at FRA on both legs adds 1 to FRA,
        // and trips with no stops add nothing.
        val airports = offerProjection.trips.flatMap { trip -> trip.flights.flatMap { it.stopoverAirports }.distinct() }
            .groupingBy { it }.eachCount()
        // The same text is used as both the value and the title of the "all" row. That row is
        // selected only when nothing is excluded.
        val all = resources.getString(R.string.flight_filters_all_airports)
        return ViewModel.Filter(
            header = ViewModel.Header(resources.getString(R.string.flight_filters_interchange_airports)) {
                // Closing from the header does not save the choice.
                listener(Event.CloseActionSelected)
            },
            summary = ViewModel.Summary(
                matching.size,
                resources.getQuantityString(R.plurals.flight_filters_offer_count, matching.size, matching.size),
                resources.getString(R.string.flight_filters_price_from),
                resources.getString(R.string.flight_filters_no_offer),
                matching.minOfOrNull { it.price }?.let { String.format(Locale.US, "%.2f %s", it, offerProjection.currency) }.orEmpty()
            ),
            airports = listOf<ViewModel.Element>(
                ViewModel.Element.All(all, { listener(Event.AllAirportsSelected(it)) }, ALL, all, excluded.isEmpty(), true, 0)
            ) + airports.keys.sorted().map { code ->
                val trips = airports.getValue(code)
                // Airport rows sit at depth 1 under the "all" row at depth 0 and are always
                // enabled. A row is selected unless its code is excluded, its subtitle is its trip
                // count from the map above, and its parameter list holds only its own code.
                ViewModel.Element.SingleElement(
                    code, code, { listener(Event.AirportSelected(it)) }, code !in excluded, true, 1, code,
                    resources.getQuantityString(R.plurals.flight_filters_offer_count, trips, trips), listOf(code)
                )
            },
            confirm = ViewModel.Confirm(
                resources.getQuantityString(R.plurals.flight_filters_see_flights, matching.size, matching.size),
                matching.isNotEmpty()
            ) { listener(Event.SaveActionSelected) }
        )
    }

    private companion object {
        /**
         * Id of the "all airports" row.
         */
        const val ALL = "all"
    }
}
