/*
 * Produces a FlightFiltersScreen by asking a FlightFiltersModule for it, with the three arguments
 * taken from providers at call time; the component wraps this factory in DoubleCheck so that only
 * one screen is kept.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.flights.offers.components.filters.screen.FlightFiltersScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightFiltersModule_ProvideScreenFactory implements Factory<FlightFiltersScreen> {
  // The module and providers are fixed at construction; the providers themselves are read only
  // when get runs.
  private final FlightFiltersModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<PartnerConfigProvider> partnerConfigProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public FlightFiltersModule_ProvideScreenFactory(FlightFiltersModule module,
      Provider<UIContext> uiContextProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.partnerConfigProvider = partnerConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FlightFiltersScreen get() {
    return provideScreen(module, uiContextProvider.get(), partnerConfigProvider.get(), resourcesProvider.get());
  }

  // Same as the constructor; arguments are stored without null checks, so a null provider fails
  // only on the first get.
  public static FlightFiltersModule_ProvideScreenFactory create(FlightFiltersModule module,
      Provider<UIContext> uiContextProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new FlightFiltersModule_ProvideScreenFactory(module, uiContextProvider, partnerConfigProvider, resourcesProvider);
  }

  // Static entry so callers that already hold the arguments can skip the providers. The module's
  // provideScreen result is passed through Preconditions.checkNotNullFromProvides before it is returned.
  public static FlightFiltersScreen provideScreen(FlightFiltersModule instance,
      UIContext uiContext, PartnerConfigProvider partnerConfigProvider,
      ResourcesProvider resourcesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, partnerConfigProvider, resourcesProvider));
  }
}
