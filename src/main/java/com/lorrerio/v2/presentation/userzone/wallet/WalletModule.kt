/*
 * Supplies the WalletScreen for the wallet component. resourcesProvider is read when the screen is
 * built, and the Resources it returns go to the screen together with the UI context, network
 * state, session cookie manager and partner config.
 */
package com.lorrerio.v2.presentation.userzone.wallet

import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.wallet.screen.WalletScreen

/** Builds the wallet web page screen. */
class WalletModule {
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        networkState: NetworkStateApi,
        cookieManager: UserZoneCookieManager,
        partnerConfig: PartnerConfigProvider,
    ): WalletScreen = WalletScreen(uiContext, resourcesProvider.getResources(), networkState, cookieManager, partnerConfig)
}
