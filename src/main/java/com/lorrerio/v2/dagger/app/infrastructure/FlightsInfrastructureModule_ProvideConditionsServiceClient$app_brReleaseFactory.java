/*
 * Supplies a ConditionsServiceClient by calling the module's provideConditionsServiceClient, which
 * needs no other dependency. get() passes the stored module to the static
 * provideConditionsServiceClient, so both paths run the same module call.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.core.flights.order.infrastructure.bookingservice.ConditionsServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsInfrastructureModule_ProvideConditionsServiceClient$app_brReleaseFactory implements Factory<ConditionsServiceClient> {
  private final FlightsInfrastructureModule module;

  public FlightsInfrastructureModule_ProvideConditionsServiceClient$app_brReleaseFactory(
      FlightsInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public ConditionsServiceClient get() {
    // Nothing is cached; every call reaches the module.
    return provideConditionsServiceClient(module);
  }

  public static FlightsInfrastructureModule_ProvideConditionsServiceClient$app_brReleaseFactory create(
      FlightsInfrastructureModule module) {
    return new FlightsInfrastructureModule_ProvideConditionsServiceClient$app_brReleaseFactory(module);
  }

  public static ConditionsServiceClient provideConditionsServiceClient(
      FlightsInfrastructureModule instance) {
    // A null result from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideConditionsServiceClient());
  }
}
