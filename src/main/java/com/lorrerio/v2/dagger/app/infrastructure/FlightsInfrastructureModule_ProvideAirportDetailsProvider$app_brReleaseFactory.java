/*
 * Supplies an AirportDetailsProvider by passing the AutocompleteDataProvider from its provider to
 * the module's provideAirportDetailsProvider. get() resolves that one dependency and passes it,
 * with the module, to the static provideAirportDetailsProvider. That method calls the module and
 * checks the result for null. Nothing is kept, so each get() reaches the module again.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.core.flights.form.query.AirportDetailsProvider;
import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightsInfrastructureModule_ProvideAirportDetailsProvider$app_brReleaseFactory implements Factory<AirportDetailsProvider> {
  private final FlightsInfrastructureModule module;

  private final Provider<AutocompleteDataProvider> autocompleteDataProvider;

  public FlightsInfrastructureModule_ProvideAirportDetailsProvider$app_brReleaseFactory(
      FlightsInfrastructureModule module,
      Provider<AutocompleteDataProvider> autocompleteDataProvider) {
    this.module = module;
    this.autocompleteDataProvider = autocompleteDataProvider;
  }

  @Override
  public AirportDetailsProvider get() {
    // The autocomplete data source is looked up when get() is called, not when the factory is
    // created.
    return provideAirportDetailsProvider(module, autocompleteDataProvider.get());
  }

  public static FlightsInfrastructureModule_ProvideAirportDetailsProvider$app_brReleaseFactory create(
      FlightsInfrastructureModule module,
      Provider<AutocompleteDataProvider> autocompleteDataProvider) {
    return new FlightsInfrastructureModule_ProvideAirportDetailsProvider$app_brReleaseFactory(module, autocompleteDataProvider);
  }

  public static AirportDetailsProvider provideAirportDetailsProvider(
      FlightsInfrastructureModule instance, AutocompleteDataProvider autocompleteDataProvider) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAirportDetailsProvider(autocompleteDataProvider));
  }
}
