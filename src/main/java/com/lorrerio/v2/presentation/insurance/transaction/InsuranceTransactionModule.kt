/*
 * Holds the intent's order ids and builds the transaction screen around an
 * InsuranceTransactionModuleImpl, which receives those ids together with a web view model factory,
 * the network state and the cookie manager. Both ids default to null; the component's builder
 * relies on that when no module is given.
 */
package com.lorrerio.v2.presentation.insurance.transaction

import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.insurance.transaction.module.InsuranceTransactionModuleImpl
import com.lorrerio.v2.presentation.insurance.transaction.screen.InsuranceTransactionScreen
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.webview.module.DefaultWebViewModelFactory

/**
 * Builds the insurance transaction screen (InsuranceTransactionModule_ProvideScreenFactory calls it)
 * for the order [orderId] of the activity's intent, or the page [fallbackOrderId] when there is none.
 */
class InsuranceTransactionModule(
    private val orderId: String? = null,
    private val fallbackOrderId: String? = null,
) {
    /**
     * Each call builds a new screen and a new module behind it; the component's DoubleCheck keeps
     * only the first.
     */
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        networkStateApi: NetworkStateApi,
        userZoneCookieManager: UserZoneCookieManager,
    ): InsuranceTransactionScreen = InsuranceTransactionScreen(
        uiContext,
        InsuranceTransactionModuleImpl(
            uiContext, DefaultWebViewModelFactory(resourcesProvider), networkStateApi, orderId, fallbackOrderId, userZoneCookieManager
        )
    )
}
