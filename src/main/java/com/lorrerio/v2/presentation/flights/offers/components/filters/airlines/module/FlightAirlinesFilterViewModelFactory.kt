/*
 * Builds the airlines filter view model from the offer's trips on every call. It puts the current
 * excluded set into a copy of the saved filters and keeps the trips that copy matches. The count
 * and lowest price of those trips fill the summary and the confirm button. Each airline row shows
 * how many trips fly with that airline.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.OfferFilters
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterModule.View.Event
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterModule.View.ViewModel
import java.util.Locale

/**
 * One row per airline the offer's flights fly with (its code and trip count), the ones not
 * [excludedAirlines] selected; the summary counts the trips the offer's [filters] leave with this choice.
 */
class FlightAirlinesFilterViewModelFactory(
    private val resources: Resources,
    private val filters: () -> OfferFilters,
    private val excludedAirlines: () -> Set<String>,
) : FlightAirlinesFilterModule.ViewModelFactory {

    override fun create(offer: OfferProjection, listener: (Event) -> Unit): ViewModel.Filter {
        val excluded = excludedAirlines()
        // Only the excluded airlines come from the working choice. Every other field is as saved,
        // so the count reflects all filters together.
        val choice = filters().copy(excludedAirlines = excluded)
        val matching = offer.trips.filter { choice.matches(it) }
        // Calling distinct per trip makes each trip count once per airline: a trip with two LO
        // flights and one BA flight adds 1 to LO and 1 to BA. Filters are not applied here, so
        // excluded airlines still show their trip counts.
        val airlines = offer.trips.flatMap { trip -> trip.flights.map { it.airlineCode }.distinct() }.groupingBy { it }.eachCount()
        // With no matching trips the price text is empty. Otherwise it is the lowest price with
        // two decimals followed by the currency, so 129.5 in EUR gives "129.50 EUR". The US locale
        // keeps the decimal separator a dot.
        return ViewModel.Filter(
            title = resources.getString(R.string.flight_filters_airlines),
            closeAction = { listener(Event.CloseActionSelected) },
            summary = ViewModel.Summary(
                matching.size,
                resources.getQuantityString(R.plurals.flight_filters_offer_count, matching.size, matching.size),
                resources.getString(R.string.flight_filters_price_from),
                resources.getString(R.string.flight_filters_no_offer),
                matching.minOfOrNull { it.price }?.let { String.format(Locale.US, "%.2f %s", it, offer.currency) }.orEmpty()
            ),
            airlines = airlines.keys.sorted().map { code ->
                val trips = airlines.getValue(code)
                // A row is checked unless its code is excluded, and rows are ordered by airline
                // code.
                ViewModel.Airline(
                    code,
                    "$code (${resources.getQuantityString(R.plurals.flight_filters_offer_count, trips, trips)})",
                    code !in excluded
                ) { listener(Event.AirlineSelected(code, it)) }
            },
            confirmTitle = resources.getQuantityString(R.plurals.flight_filters_see_flights, matching.size, matching.size),
            confirmEnabled = matching.isNotEmpty(),
            confirmAction = { listener(Event.SaveActionSelected) }
        )
    }
}
