/*
 * Supplies an AirTrafficRuleDAO typed to AirTrafficRule. It takes an AirTrafficRuleMapper of the
 * same type from its provider and passes it to the module's provideAirTrafficRuleDAO. get()
 * resolves the mapper and defers to the static provideAirTrafficRuleDAO; no DAO is stored between
 * calls.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.data.persistance.dao.AirTrafficRuleDAO;
import com.lorrerio.v2.data.persistance.realm.gateway.AirTrafficRuleMapper;
import com.lorrerio.v2.domain.model.AirTrafficRule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightsInfrastructureModule_ProvideAirTrafficRuleDAOFactory implements Factory<AirTrafficRuleDAO<AirTrafficRule>> {
  private final FlightsInfrastructureModule module;

  private final Provider<AirTrafficRuleMapper<AirTrafficRule>> airTrafficRuleMapperProvider;

  public FlightsInfrastructureModule_ProvideAirTrafficRuleDAOFactory(
      FlightsInfrastructureModule module,
      Provider<AirTrafficRuleMapper<AirTrafficRule>> airTrafficRuleMapperProvider) {
    this.module = module;
    this.airTrafficRuleMapperProvider = airTrafficRuleMapperProvider;
  }

  @Override
  public AirTrafficRuleDAO<AirTrafficRule> get() {
    // The mapper is fetched again on each get(); whether it is a shared instance depends on how
    // its provider is bound.
    return provideAirTrafficRuleDAO(module, airTrafficRuleMapperProvider.get());
  }

  public static FlightsInfrastructureModule_ProvideAirTrafficRuleDAOFactory create(
      FlightsInfrastructureModule module,
      Provider<AirTrafficRuleMapper<AirTrafficRule>> airTrafficRuleMapperProvider) {
    return new FlightsInfrastructureModule_ProvideAirTrafficRuleDAOFactory(module, airTrafficRuleMapperProvider);
  }

  public static AirTrafficRuleDAO<AirTrafficRule> provideAirTrafficRuleDAO(
      FlightsInfrastructureModule instance,
      AirTrafficRuleMapper<AirTrafficRule> airTrafficRuleMapper) {
    // A null DAO from the module is refused by checkNotNullFromProvides instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAirTrafficRuleDAO(airTrafficRuleMapper));
  }
}
