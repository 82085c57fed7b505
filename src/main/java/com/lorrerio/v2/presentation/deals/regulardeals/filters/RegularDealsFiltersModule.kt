/*
 * Supplies the filters screen for one offer. provideScreen wraps a filters module implementation
 * that receives the UI context, a view-model factory built on the app resources, and the offer id
 * given to this constructor. Each call builds a new screen, and the component's scoped provider is
 * what keeps a single one.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filters

import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.deals.regulardeals.filters.module.filters.RegularDealsFiltersViewModelFactory
import com.lorrerio.v2.presentation.deals.regulardeals.filters.modules.filters.RegularDealsFiltersModuleImpl
import com.lorrerio.v2.presentation.deals.regulardeals.filters.screen.RegularDealsFiltersScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Dagger module of the regular deals filters screen, for the deals offer [regularOfferId]. */
class RegularDealsFiltersModule(private val regularOfferId: String) {
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        @Suppress("UNUSED_PARAMETER") partnerConfigProvider: PartnerConfigProvider,
    ): RegularDealsFiltersScreen = RegularDealsFiltersScreen(
        RegularDealsFiltersModuleImpl(
            uiContext,
            RegularDealsFiltersViewModelFactory(resourcesProvider.getResources()),
            regularOfferId
        )
    )
}
