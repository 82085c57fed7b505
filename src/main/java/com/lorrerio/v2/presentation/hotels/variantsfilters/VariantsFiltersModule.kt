/*
 * Builds the variants filters screen with its collaborators. It makes a HotelVariantsApi from the
 * hotels infrastructure client and a currency-code provider tied to the markets service. It pairs
 * that API with a view-model factory over the app's Resources in a VariantsFiltersModuleImpl, then
 * wraps the presenter in the screen.
 */
package com.lorrerio.v2.presentation.hotels.variantsfilters

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi
import com.lorrerio.v2.localisation.priceformats.formatter.infrastructure.CurrentMarketCurrencyCodeProvider
import com.lorrerio.v2.presentation.hotels.variants.filters.module.DefaultVariantsFiltersViewModelFactory
import com.lorrerio.v2.presentation.hotels.variants.filters.module.VariantsFiltersModuleImpl
import com.lorrerio.v2.presentation.hotels.variantsfilters.screen.VariantsFiltersScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the variants filters screen over the hotel variants API the app's hotels infrastructure serves. */
class VariantsFiltersModule {
    /**
     * Each call builds a new API, presenter and screen; nothing is cached here.
     */
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): VariantsFiltersScreen {
        // The API gets its currency code from the market currently in use.
        val hotelVariantsApi = HotelVariantsApi.of(
            ServicesComponent.Companion.getInstance().getHotelsInfrastructureClient(),
            CurrentMarketCurrencyCodeProvider(uiContext.applicationServices().markets()),
        )
        // Resources go only to the view-model factory, for group titles and option names.
        return VariantsFiltersScreen(
            VariantsFiltersModuleImpl(uiContext, hotelVariantsApi, DefaultVariantsFiltersViewModelFactory(resourcesProvider.getResources()))
        )
    }
}
