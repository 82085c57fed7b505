/*
 * Creates the FlightAirlinesFilterScreen by delegating to this package's FlightFiltersModule,
 * pulling the UIContext, partner config and resources from providers when get runs; the airlines
 * component memoizes the result through DoubleCheck.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airlines;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.screen.FlightAirlinesFilterScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightFiltersModule_ProvideScreenFactory implements Factory<FlightAirlinesFilterScreen> {
  // Set once in the constructor; holding providers instead of values defers reading each
  // dependency until get.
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
  public FlightAirlinesFilterScreen get() {
    return provideScreen(module, uiContextProvider.get(), partnerConfigProvider.get(), resourcesProvider.get());
  }

  // Mirrors the constructor without checking for null, so a missing provider is noticed only when
  // get first dereferences it.
  public static FlightFiltersModule_ProvideScreenFactory create(FlightFiltersModule module,
      Provider<UIContext> uiContextProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new FlightFiltersModule_ProvideScreenFactory(module, uiContextProvider, partnerConfigProvider, resourcesProvider);
  }

  // Lets callers that already hold the arguments bypass the providers. The module's result passes
  // through Preconditions.checkNotNullFromProvides before it is returned.
  public static FlightAirlinesFilterScreen provideScreen(FlightFiltersModule instance,
      UIContext uiContext, PartnerConfigProvider partnerConfigProvider,
      ResourcesProvider resourcesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, partnerConfigProvider, resourcesProvider));
  }
}
