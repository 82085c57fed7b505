/*
 * Builds the stopover airports filter screen for one offer, wired the same way as the airlines
 * filter. One load lambda is shared by the module and its factory, and a save lambda writes the
 * offer's filters.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airports

import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.v2.flightsV2.offer.FlightOfferServices
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModuleImpl
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterViewModelFactory
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.screen.FlightAirportsFilterScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Dagger module of the stopover airports filter of the offer [offerId], found earlier through [offerServices]. */
class FlightFiltersModule(
    private val offerId: String,
    private val offerServices: FlightOfferServices,
) {
    fun provideScreen(
        uiContext: UIContext,
        partnerConfigProvider: PartnerConfigProvider,
        resourcesProvider: ResourcesProvider,
    ): FlightAirportsFilterScreen {
        // load queries the offer services on each call, so the module and the factory both see
        // filters saved in the meantime.
        val load = { offerServices.filters(offerId) }
        // The trailing lambda receives the excluded supplier the module passes in, and builds the
        // factory around it.
        return FlightAirportsFilterScreen(
            FlightAirportsFilterModuleImpl(offerServices.offer(offerId), load, { offerServices.setFilters(offerId, it) }) { excluded ->
                FlightAirportsFilterViewModelFactory(resourcesProvider.getResources(), load, excluded)
            }
        )
    }
}
