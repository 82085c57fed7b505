/*
 * Adapts the module's screen-building method to the Provider interface. Each get pulls fresh
 * values from its three providers and calls module.provideScreen again, so nothing is cached in
 * this factory. The component adds caching by wrapping the factory in DoubleCheck.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airports;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.screen.FlightAirportsFilterScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightFiltersModule_ProvideScreenFactory implements Factory<FlightAirportsFilterScreen> {
  private final FlightFiltersModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<PartnerConfigProvider> partnerConfigProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public FlightFiltersModule_ProvideScreenFactory(FlightFiltersModule module,
      Provider<UIContext> uiContextProvider, Provider<PartnerConfigProvider> partnerConfigProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.partnerConfigProvider = partnerConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Resolves the providers in argument order: UIContext, then partner config, then resources. A
   * failure in any of them stops the call before the module is reached.
   */
  @Override
  public FlightAirportsFilterScreen get() {
    return provideScreen(module, uiContextProvider.get(), partnerConfigProvider.get(), resourcesProvider.get());
  }

  public static FlightFiltersModule_ProvideScreenFactory create(FlightFiltersModule module,
      Provider<UIContext> uiContextProvider, Provider<PartnerConfigProvider> partnerConfigProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new FlightFiltersModule_ProvideScreenFactory(module, uiContextProvider, partnerConfigProvider, resourcesProvider);
  }

  /**
   * The static form builds a screen from values that are already resolved, without a factory
   * instance. A null from the module becomes a NullPointerException here instead of a null screen
   * further on.
   */
  public static FlightAirportsFilterScreen provideScreen(FlightFiltersModule instance,
      UIContext uiContext, PartnerConfigProvider partnerConfigProvider,
      ResourcesProvider resourcesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, partnerConfigProvider, resourcesProvider));
  }
}
