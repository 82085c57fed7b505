package com.lorrerio.v2.presentation.insurance.transaction

import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.insurance.transaction.screen.InsuranceTransactionScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the insurance transaction screen (InsuranceTransactionModule_ProvideScreenFactory calls it). */
class InsuranceTransactionModule {
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        networkStateApi: NetworkStateApi,
        userZoneCookieManager: UserZoneCookieManager,
    ): InsuranceTransactionScreen =
        InsuranceTransactionScreen(uiContext, userZoneCookieManager)
}
