/*
 * Creates the hotel transaction screen for the dependency graph, handing it the UI context and the
 * user-zone cookie manager.
 */
package com.lorrerio.v2.presentation.hotels.transaction

import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.hotels.transaction.screen.HotelTransactionScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the hotel transaction screen (HotelTransactionModule_ProvideScreenFactory calls it). */
class HotelTransactionModule {
    /**
     * The component caches what the screen factory returns, so this runs at most once per
     * component.
     */
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        networkStateApi: NetworkStateApi,
        userZoneCookieManager: UserZoneCookieManager,
    ): HotelTransactionScreen =
        HotelTransactionScreen(uiContext, userZoneCookieManager)
}
