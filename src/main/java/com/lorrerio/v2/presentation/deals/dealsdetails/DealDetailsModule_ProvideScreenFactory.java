/*
 * Dagger factory that obtains the deal details screen from DealDetailsModule.provideScreen. It
 * passes a UIContext and a ResourcesProvider, both resolved from their Providers on every get
 * call. A null return from the module throws rather than reaching the graph.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.deals.dealsdetails.screen.DealDetailsScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealDetailsModule_ProvideScreenFactory implements Factory<DealDetailsScreen> {
  private final DealDetailsModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public DealDetailsModule_ProvideScreenFactory(DealDetailsModule module,
      Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public DealDetailsScreen get() {
    // Both providers are queried on each call; whether the same instances come back depends on
    // their scope.
    return provideScreen(module, uiContextProvider.get(), resourcesProviderProvider.get());
  }

  public static DealDetailsModule_ProvideScreenFactory create(DealDetailsModule module,
      Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new DealDetailsModule_ProvideScreenFactory(module, uiContextProvider, resourcesProviderProvider);
  }

  /**
   * Can be called directly with resolved arguments, and applies the same null check as get.
   */
  public static DealDetailsScreen provideScreen(DealDetailsModule instance, UIContext uiContext,
      ResourcesProvider resourcesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider));
  }
}
