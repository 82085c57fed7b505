/*
 * Module that keeps the insurance infrastructure client given at construction and uses it to build
 * the form screen.
 */
package com.lorrerio.v2.presentation.insurance.form

import com.lorrerio.insurance.infrastructure.InsuranceInfrastructureClient
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.insurance.form.screen.InsuranceFormScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the insurance form screen (InsuranceFormModule_ProvideScreenFactory calls it). */
open class InsuranceFormModule(private val insuranceClient: InsuranceInfrastructureClient) {
    /**
     * Each call creates a new InsuranceFormScreen from the UI context, the module's own client and
     * the remote config service. Every screen built by one module therefore shares one client.
     */
    open fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        partnerConfigProvider: PartnerConfigProvider,
        networkStateApi: NetworkStateApi,
        bizonRemoteConfigService: BizonRemoteConfigService,
    ): InsuranceFormScreen = InsuranceFormScreen(uiContext, insuranceClient, bizonRemoteConfigService)
}
