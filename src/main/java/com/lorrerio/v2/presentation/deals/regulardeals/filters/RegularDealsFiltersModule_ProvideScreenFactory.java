/*
 * Produces a RegularDealsFiltersScreen by passing a UIContext, a ResourcesProvider and a
 * PartnerConfigProvider to RegularDealsFiltersModule.provideScreen. create() only stores the
 * module and the three providers. The work happens in get(), which reads each provider at that
 * moment and builds a new screen per call. Any caching must be added around this factory.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filters;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.deals.regulardeals.filters.screen.RegularDealsFiltersScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegularDealsFiltersModule_ProvideScreenFactory implements Factory<RegularDealsFiltersScreen> {
  private final RegularDealsFiltersModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PartnerConfigProvider> partnerConfigProvider;

  public RegularDealsFiltersModule_ProvideScreenFactory(RegularDealsFiltersModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.partnerConfigProvider = partnerConfigProvider;
  }

  @Override
  public RegularDealsFiltersScreen get() {
    // The three providers are read in the order uiContext, resources, partner config. A provider
    // that throws stops the call before the module is reached.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get(), partnerConfigProvider.get());
  }

  public static RegularDealsFiltersModule_ProvideScreenFactory create(
      RegularDealsFiltersModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    return new RegularDealsFiltersModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider, partnerConfigProvider);
  }

  public static RegularDealsFiltersScreen provideScreen(RegularDealsFiltersModule instance,
      UIContext uiContext, ResourcesProvider resourcesProvider,
      PartnerConfigProvider partnerConfigProvider) {
    // Called with instances already in hand, this static method skips the providers. A null from
    // the module still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider, partnerConfigProvider));
  }
}
