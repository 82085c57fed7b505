/*
 * Dagger factory that produces the dashboard screen by delegating to
 * ServicesComponentModule.provideScreen with seven dependencies. It keeps one Provider per
 * dependency and resolves all of them again on every get call. Scoping and reuse therefore depend
 * on what each Provider returns, not on this class. The module instance supplies the actual
 * construction logic. A null result from the module is rejected by
 * Preconditions.checkNotNullFromProvides, which throws instead of letting a null screen into the
 * graph.
 */
package com.lorrerio.v2.presentation.dashboard;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.service.accessibility.AccessibilityApi;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.advertisement.AdvertisementApi;
import com.lorrerio.v2.presentation.dashboard.screen.DashboardScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.analytic.userzone.UserZoneAnalyticLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesComponentModule_ProvideScreenFactory implements Factory<DashboardScreen> {
  /**
   * Module whose provideScreen method builds the screen; this factory only gathers its arguments.
   */
  private final ServicesComponentModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider;

  private final Provider<AccessibilityApi> accessibilityApiProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<PartnerConfigProvider> partnerConfigProviderProvider;

  private final Provider<AdvertisementApi> advertisementApiProvider;

  private final Provider<UserZoneAnalyticLog> userZoneAnalyticLogProvider;

  public ServicesComponentModule_ProvideScreenFactory(ServicesComponentModule module,
      Provider<UIContext> uiContextProvider,
      Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider,
      Provider<AccessibilityApi> accessibilityApiProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<PartnerConfigProvider> partnerConfigProviderProvider,
      Provider<AdvertisementApi> advertisementApiProvider,
      Provider<UserZoneAnalyticLog> userZoneAnalyticLogProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.bizonRemoteConfigServiceProvider = bizonRemoteConfigServiceProvider;
    this.accessibilityApiProvider = accessibilityApiProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.partnerConfigProviderProvider = partnerConfigProviderProvider;
    this.advertisementApiProvider = advertisementApiProvider;
    this.userZoneAnalyticLogProvider = userZoneAnalyticLogProvider;
  }

  @Override
  public DashboardScreen get() {
    // Every provider is called on each get, in parameter order. A fresh screen comes back only if
    // the module's method creates one.
    return provideScreen(module, uiContextProvider.get(), bizonRemoteConfigServiceProvider.get(), accessibilityApiProvider.get(), resourcesProviderProvider.get(), partnerConfigProviderProvider.get(), advertisementApiProvider.get(), userZoneAnalyticLogProvider.get());
  }

  /**
   * Static creation entry that does the same as calling the constructor with these providers.
   */
  public static ServicesComponentModule_ProvideScreenFactory create(ServicesComponentModule module,
      Provider<UIContext> uiContextProvider,
      Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider,
      Provider<AccessibilityApi> accessibilityApiProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<PartnerConfigProvider> partnerConfigProviderProvider,
      Provider<AdvertisementApi> advertisementApiProvider,
      Provider<UserZoneAnalyticLog> userZoneAnalyticLogProvider) {
    return new ServicesComponentModule_ProvideScreenFactory(module, uiContextProvider, bizonRemoteConfigServiceProvider, accessibilityApiProvider, resourcesProviderProvider, partnerConfigProviderProvider, advertisementApiProvider, userZoneAnalyticLogProvider);
  }

  /**
   * Static form of the provision for callers that already hold resolved dependencies, bypassing
   * the Providers. It applies the same non-null rule as get.
   */
  public static DashboardScreen provideScreen(ServicesComponentModule instance,
      UIContext uiContext, BizonRemoteConfigService bizonRemoteConfigService,
      AccessibilityApi accessibilityApi, ResourcesProvider resourcesProvider,
      PartnerConfigProvider partnerConfigProvider, AdvertisementApi advertisementApi,
      UserZoneAnalyticLog userZoneAnalyticLog) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, bizonRemoteConfigService, accessibilityApi, resourcesProvider, partnerConfigProvider, advertisementApi, userZoneAnalyticLog));
  }
}
