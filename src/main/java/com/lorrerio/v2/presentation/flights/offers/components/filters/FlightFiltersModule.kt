/*
 * Builds the filters screen for one offer. The screen wraps a FlightFiltersModuleImpl that is
 * given the offer once, together with lambdas that read and write the offer's filters through the
 * offer services.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters

import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.v2.flightsV2.offer.FlightOfferServices
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModuleImpl
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersViewModelFactory
import com.lorrerio.v2.presentation.flights.offers.components.filters.screen.FlightFiltersScreen
import com.lorrerio.v2.presentation.shared.UIContext

/**
 * Dagger module of the filters screen of the offer [offerId], found earlier through [offerServices]:
 * its filters are read from and saved to the offer.
 */
class FlightFiltersModule(
    private val offerId: String,
    private val offerServices: FlightOfferServices,
) {
    fun provideScreen(
        uiContext: UIContext,
        partnerConfigProvider: PartnerConfigProvider,
        resourcesProvider: ResourcesProvider,
    ): FlightFiltersScreen {
        // The offer is fetched here only once. The filters are passed as lambdas, so the module
        // and the view model factory query the offer services at each call. A save made through
        // the third lambda is therefore seen by the next read.
        val module = FlightFiltersModuleImpl(
            offerServices.offer(offerId),
            { offerServices.filters(offerId) },
            { offerServices.setFilters(offerId, it) },
            FlightFiltersViewModelFactory(resourcesProvider.getResources()) { offerServices.filters(offerId) }
        )
        return FlightFiltersScreen(module)
    }
}
