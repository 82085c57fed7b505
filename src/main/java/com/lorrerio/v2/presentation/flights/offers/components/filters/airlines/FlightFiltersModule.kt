package com.lorrerio.v2.presentation.flights.offers.components.filters.airlines

import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterModuleImpl
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterViewModelFactory
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.screen.FlightAirlinesFilterScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Dagger module of the airlines filter of the offer [offerId], found earlier by [offersProviderClient]. */
class FlightFiltersModule(
    private val offerId: String,
    private val offersProviderClient: OffersProviderClient,
) {
    fun provideScreen(
        uiContext: UIContext,
        partnerConfigProvider: PartnerConfigProvider,
        resourcesProvider: ResourcesProvider,
    ): FlightAirlinesFilterScreen {
        val found = requireNotNull(offersProviderClient.findOffer(offerId)) { "No offer $offerId" }
        val load = { offersProviderClient.getFilters(offerId) }
        return FlightAirlinesFilterScreen(
            FlightAirlinesFilterModuleImpl(OfferProjection.of(found, ""), load, { offersProviderClient.setFilters(offerId, it) }) { excluded ->
                FlightAirlinesFilterViewModelFactory(resourcesProvider.getResources(), load, excluded)
            }
        )
    }
}
