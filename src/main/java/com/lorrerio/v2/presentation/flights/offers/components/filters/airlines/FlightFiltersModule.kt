/*
 * Builds the airlines filter screen for one offer, and shares one load lambda between the module
 * and its view model factory so both read the offer's current filters. The module gets a function
 * instead of a ready factory. The module calls that function with its own supplier of excluded
 * airlines, and the function builds the factory around resources and load.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airlines

import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.v2.flightsV2.offer.FlightOfferServices
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterModuleImpl
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterViewModelFactory
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.screen.FlightAirlinesFilterScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Dagger module of the airlines filter of the offer [offerId], found earlier through [offerServices]. */
class FlightFiltersModule(
    private val offerId: String,
    private val offerServices: FlightOfferServices,
) {
    fun provideScreen(
        uiContext: UIContext,
        partnerConfigProvider: PartnerConfigProvider,
        resourcesProvider: ResourcesProvider,
    ): FlightAirlinesFilterScreen {
        // Each call of load asks the offer services again, and nothing is cached here.
        val load = { offerServices.filters(offerId) }
        return FlightAirlinesFilterScreen(
            FlightAirlinesFilterModuleImpl(offerServices.offer(offerId), load, { offerServices.setFilters(offerId, it) }) { excluded ->
                FlightAirlinesFilterViewModelFactory(resourcesProvider.getResources(), load, excluded)
            }
        )
    }
}
