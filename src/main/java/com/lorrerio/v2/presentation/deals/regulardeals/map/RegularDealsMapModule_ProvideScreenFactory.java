/*
 * Produces a RegularDealsMapScreen by passing a UIContext, a ResourcesProvider and a
 * PartnerConfigProvider to RegularDealsMapModule.provideScreen. The constructor and create() only
 * store references. get() reads each provider when called and builds a fresh screen every time, so
 * sharing one screen depends on a wrapper such as DoubleCheck in the map component.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.map;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.deals.regulardeals.map.screen.RegularDealsMapScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegularDealsMapModule_ProvideScreenFactory implements Factory<RegularDealsMapScreen> {
  private final RegularDealsMapModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PartnerConfigProvider> partnerConfigProvider;

  public RegularDealsMapModule_ProvideScreenFactory(RegularDealsMapModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.partnerConfigProvider = partnerConfigProvider;
  }

  @Override
  public RegularDealsMapScreen get() {
    // Providers are resolved here, in argument order. If an earlier one fails, the later ones and
    // the module are not called.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get(), partnerConfigProvider.get());
  }

  public static RegularDealsMapModule_ProvideScreenFactory create(RegularDealsMapModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    return new RegularDealsMapModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider, partnerConfigProvider);
  }

  public static RegularDealsMapScreen provideScreen(RegularDealsMapModule instance,
      UIContext uiContext, ResourcesProvider resourcesProvider,
      PartnerConfigProvider partnerConfigProvider) {
    // The static form lets a caller supply ready instances directly. A null screen from the module
    // is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider, partnerConfigProvider));
  }
}
