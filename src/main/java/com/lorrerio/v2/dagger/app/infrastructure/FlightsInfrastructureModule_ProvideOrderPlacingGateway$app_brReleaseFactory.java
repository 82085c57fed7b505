/*
 * Supplies an OrderPlacingGateway by calling the module's provideOrderPlacingGateway, which takes
 * no dependencies. get() and the static provideOrderPlacingGateway run the same module call. The
 * BookingServiceClient factory in this package takes this gateway type as a dependency.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.thirdparties.dbr.contract.OrderPlacingGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsInfrastructureModule_ProvideOrderPlacingGateway$app_brReleaseFactory implements Factory<OrderPlacingGateway> {
  private final FlightsInfrastructureModule module;

  public FlightsInfrastructureModule_ProvideOrderPlacingGateway$app_brReleaseFactory(
      FlightsInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public OrderPlacingGateway get() {
    return provideOrderPlacingGateway(module);
  }

  public static FlightsInfrastructureModule_ProvideOrderPlacingGateway$app_brReleaseFactory create(
      FlightsInfrastructureModule module) {
    return new FlightsInfrastructureModule_ProvideOrderPlacingGateway$app_brReleaseFactory(module);
  }

  public static OrderPlacingGateway provideOrderPlacingGateway(FlightsInfrastructureModule instance) {
    // A null gateway from the module is refused by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPlacingGateway());
  }
}
