/*
 * Supplies the map screen for one offer. It builds the map module from the UI context, the
 * resources and the offer id held here, then wraps that module in a new screen.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.map

import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.deals.regulardeals.map.module.RegularDealsMapModuleImpl
import com.lorrerio.v2.presentation.deals.regulardeals.map.screen.RegularDealsMapScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Dagger module of the regular deals map screen, for the deals offer [regularOfferId]. */
class RegularDealsMapModule(private val regularOfferId: String) {
    /**
     * Each call builds a fresh module and a fresh screen for the same offer id.
     */
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        @Suppress("UNUSED_PARAMETER") partnerConfigProvider: PartnerConfigProvider,
    ): RegularDealsMapScreen = RegularDealsMapScreen(
        RegularDealsMapModuleImpl(uiContext, resourcesProvider.getResources(), regularOfferId)
    )
}
