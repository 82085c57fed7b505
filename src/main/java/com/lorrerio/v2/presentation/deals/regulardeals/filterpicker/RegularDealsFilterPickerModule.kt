/*
 * Builds the airport picker screen around a module implementation for one offer id and filter
 * type, with resources taken from ResourcesProvider.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filterpicker

import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.DealFilterType
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.module.filterpicker.RegularDealsFilterPickerModuleImpl
import com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.screen.RegularDealsFilterPickerScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Dagger module of the airport picker of the deals offer [regularOfferId], for the airport filter [type]. */
class RegularDealsFilterPickerModule(private val regularOfferId: String, private val type: DealFilterType) {
    /**
     * Each call creates a new screen and module; the component's scoped provider makes that happen
     * once per component.
     */
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        @Suppress("UNUSED_PARAMETER") partnerConfigProvider: PartnerConfigProvider,
    ): RegularDealsFilterPickerScreen = RegularDealsFilterPickerScreen(
        RegularDealsFilterPickerModuleImpl(uiContext, resourcesProvider.getResources(), regularOfferId, type)
    )
}
