/*
 * Adapts FlightsInfrastructureModule.provideFlexFlightDataService to Dagger's Factory interface.
 * The constructor and create() only store the module and the FlightsApplicationClient provider.
 * get() resolves that provider and hands the client to the static helper, which calls the module
 * and null-checks the result. Each get() builds a new service.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.core.flights.application.FlightsApplicationClient;
import com.lorrerio.v2.flightsV2.flexoffer.services.FlexFlightDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the flex flight data service, built over the flights application client.
 */
public final class FlightsInfrastructureModule_FlexFlightDataServiceFactory implements Factory<FlexFlightDataService> {
  private final FlightsInfrastructureModule module;

  private final Provider<FlightsApplicationClient> flightsApplicationClientProvider;

  public FlightsInfrastructureModule_FlexFlightDataServiceFactory(FlightsInfrastructureModule module, Provider<FlightsApplicationClient> flightsApplicationClientProvider) {
    this.module = module;
    this.flightsApplicationClientProvider = flightsApplicationClientProvider;
  }

  @Override
  public FlexFlightDataService get() {
    // The client provider is resolved on each call; if it throws, the module method is never
    // reached.
    return flexFlightDataService(module, flightsApplicationClientProvider.get());
  }

  public static FlightsInfrastructureModule_FlexFlightDataServiceFactory create(FlightsInfrastructureModule module, Provider<FlightsApplicationClient> flightsApplicationClientProvider) {
    return new FlightsInfrastructureModule_FlexFlightDataServiceFactory(module, flightsApplicationClientProvider);
  }

  /**
   * Unlike its siblings, this static helper is named flexFlightDataService rather than after the
   * module method; callers that already hold a client can build the service through it without a
   * Factory instance.
   */
  public static FlexFlightDataService flexFlightDataService(FlightsInfrastructureModule instance, FlightsApplicationClient flightsApplicationClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlexFlightDataService(flightsApplicationClient));
  }
}
