/*
 * Builds the regular deals screen around one RegularDealsModuleImpl for the module's criteria id
 * and advertisement API, with services taken from UIContext and resources from ResourcesProvider.
 */
package com.lorrerio.v2.presentation.deals.regulardeals

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModuleImpl
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsViewModelFactory
import com.lorrerio.v2.presentation.deals.regulardeals.screen.RegularDealsScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Dagger module of the regular deals screen, for the deals list of [searchCriteriaId]. */
class RegularDealsModule(
    private val searchCriteriaId: String,
    private val advertisementApi: AdvertisementApi,
) {
    /**
     * Each call creates a new screen and a new module; the view model factory and the screen share
     * the same resources.
     */
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): RegularDealsScreen =
        RegularDealsScreen(
            resourcesProvider,
            RegularDealsModuleImpl(
                uiContext,
                RegularDealsViewModelFactory(resourcesProvider.getResources()),
                advertisementApi,
                searchCriteriaId
            ),
            uiContext.applicationServices().dealsApi()
        )
}
