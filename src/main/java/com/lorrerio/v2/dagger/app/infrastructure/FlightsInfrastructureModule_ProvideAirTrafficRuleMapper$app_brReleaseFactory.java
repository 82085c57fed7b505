/*
 * Supplies an AirTrafficRuleMapper for AirTrafficRule values by calling the module's
 * provideAirTrafficRuleMapper, which takes no dependencies. get() and the static
 * provideAirTrafficRuleMapper do the same work; the static form lets a caller pass the module
 * directly.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.data.persistance.realm.gateway.AirTrafficRuleMapper;
import com.lorrerio.v2.domain.model.AirTrafficRule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsInfrastructureModule_ProvideAirTrafficRuleMapper$app_brReleaseFactory implements Factory<AirTrafficRuleMapper<AirTrafficRule>> {
  private final FlightsInfrastructureModule module;

  public FlightsInfrastructureModule_ProvideAirTrafficRuleMapper$app_brReleaseFactory(
      FlightsInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public AirTrafficRuleMapper<AirTrafficRule> get() {
    // No mapper is cached, so each get() call asks the module again.
    return provideAirTrafficRuleMapper(module);
  }

  public static FlightsInfrastructureModule_ProvideAirTrafficRuleMapper$app_brReleaseFactory create(
      FlightsInfrastructureModule module) {
    // Only wraps the constructor.
    return new FlightsInfrastructureModule_ProvideAirTrafficRuleMapper$app_brReleaseFactory(module);
  }

  public static AirTrafficRuleMapper<AirTrafficRule> provideAirTrafficRuleMapper(
      FlightsInfrastructureModule instance) {
    // A null mapper from the module is rejected by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAirTrafficRuleMapper());
  }
}
