package com.lorrerio.v2.presentation.flights.offers.components.filters.airports

import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModuleImpl
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterViewModelFactory
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.screen.FlightAirportsFilterScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Dagger module of the stopover airports filter of the offer [offerId], found earlier by [offersProviderClient]. */
class FlightFiltersModule(
    private val offerId: String,
    private val offersProviderClient: OffersProviderClient,
) {
    fun provideScreen(
        uiContext: UIContext,
        partnerConfigProvider: PartnerConfigProvider,
        resourcesProvider: ResourcesProvider,
    ): FlightAirportsFilterScreen {
        val found = requireNotNull(offersProviderClient.findOffer(offerId)) { "No offer $offerId" }
        val load = { offersProviderClient.getFilters(offerId) }
        return FlightAirportsFilterScreen(
            FlightAirportsFilterModuleImpl(OfferProjection.of(found, ""), load, { offersProviderClient.setFilters(offerId, it) }) { excluded ->
                FlightAirportsFilterViewModelFactory(resourcesProvider.getResources(), load, excluded)
            }
        )
    }
}
