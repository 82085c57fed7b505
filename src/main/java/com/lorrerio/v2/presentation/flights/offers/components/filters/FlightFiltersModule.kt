package com.lorrerio.v2.presentation.flights.offers.components.filters

import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModuleImpl
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersViewModelFactory
import com.lorrerio.v2.presentation.flights.offers.components.filters.screen.FlightFiltersScreen
import com.lorrerio.v2.presentation.shared.UIContext

/**
 * Dagger module of the filters screen of the offer [offerId], found earlier by [offersProviderClient]:
 * its filters are read from and saved to the offer.
 */
class FlightFiltersModule(
    private val offerId: String,
    private val offersProviderClient: OffersProviderClient,
) {
    fun provideScreen(
        uiContext: UIContext,
        partnerConfigProvider: PartnerConfigProvider,
        resourcesProvider: ResourcesProvider,
    ): FlightFiltersScreen {
        val found = requireNotNull(offersProviderClient.findOffer(offerId)) { "No offer $offerId" }
        val module = FlightFiltersModuleImpl(
            OfferProjection.of(found, ""),
            { offersProviderClient.getFilters(offerId) },
            { offersProviderClient.setFilters(offerId, it) },
            FlightFiltersViewModelFactory(resourcesProvider.getResources()) { offersProviderClient.getFilters(offerId) }
        )
        return FlightFiltersScreen(module)
    }
}
