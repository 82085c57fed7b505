/*
 * Builds the hotel variants screen around a single HotelVariantsApi that both the screen and its
 * variants module use. Both therefore read through the same client and currency source.
 */
package com.lorrerio.v2.presentation.hotels.variants

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi
import com.lorrerio.v2.localisation.priceformats.formatter.infrastructure.CurrentMarketCurrencyCodeProvider
import com.lorrerio.v2.presentation.hotels.details.DefaultVariantsViewModelFactory
import com.lorrerio.v2.presentation.hotels.details.variants.module.VariantsModuleImpl
import com.lorrerio.v2.presentation.hotels.variants.screen.HotelVariantsScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the variants screen over the hotel variants API the app's hotels infrastructure serves. */
class HotelVariantsModule {
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): HotelVariantsScreen {
        // Prices are requested in the currency of the current market, taken from the application's
        // market services. The client comes from the services component singleton rather than from
        // injection.
        val hotelVariantsApi = HotelVariantsApi.of(
            ServicesComponent.Companion.getInstance().getHotelsInfrastructureClient(),
            CurrentMarketCurrencyCodeProvider(uiContext.applicationServices().markets()),
        )
        return HotelVariantsScreen(
            uiContext,
            VariantsModuleImpl(uiContext, hotelVariantsApi, DefaultVariantsViewModelFactory(resourcesProvider.getResources())),
            hotelVariantsApi,
        )
    }
}
