package com.lorrerio.v2.presentation.dashboard

import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.service.accessibility.AccessibilityApi
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.presentation.dashboard.screen.DashboardScreen
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.services.analytic.userzone.UserZoneAnalyticLog

/**
 * Builds the dashboard screen (ServicesComponentModule_ProvideScreenFactory of this package calls
 * it). The partner configuration, the ads and the user zone analytics go to the dashboard modules
 * that show markets, ads and log user zone events; the screen itself uses the rest.
 */
class ServicesComponentModule {
    /**
     * Returns a new screen on every call. DashboardActivity keeps the one it gets in onCreate.
     */
    fun provideScreen(
        uiContext: UIContext,
        bizonRemoteConfigService: BizonRemoteConfigService,
        accessibilityApi: AccessibilityApi,
        resourcesProvider: ResourcesProvider,
        partnerConfigProvider: PartnerConfigProvider,
        advertisementApi: AdvertisementApi,
        userZoneAnalyticLog: UserZoneAnalyticLog,
    ): DashboardScreen = DashboardScreen(uiContext, bizonRemoteConfigService, accessibilityApi, resourcesProvider)
}
