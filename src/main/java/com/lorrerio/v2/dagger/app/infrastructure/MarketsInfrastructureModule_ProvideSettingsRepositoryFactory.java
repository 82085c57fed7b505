/*
 * Supplies the market repository to the dependency graph: get() forwards the held module to the
 * static provideSettingsRepository, which asks the module for the repository and passes the result
 * through checkNotNullFromProvides, so a null from the module fails at once instead of reaching a
 * consumer.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.infrastructure.GenericRepositoryKotlin;
import com.lorrerio.markets.capabilities.Market;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the repository that stores the chosen market.
 */
public final class MarketsInfrastructureModule_ProvideSettingsRepositoryFactory implements Factory<GenericRepositoryKotlin<Market>> {
  /**
   * The module that builds each value; get() keeps no cache, so every call asks the module again.
   */
  private final MarketsInfrastructureModule module;

  public MarketsInfrastructureModule_ProvideSettingsRepositoryFactory(MarketsInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public GenericRepositoryKotlin<Market> get() {
    return provideSettingsRepository(module);
  }

  public static MarketsInfrastructureModule_ProvideSettingsRepositoryFactory create(MarketsInfrastructureModule module) {
    return new MarketsInfrastructureModule_ProvideSettingsRepositoryFactory(module);
  }

  public static GenericRepositoryKotlin<Market> provideSettingsRepository(MarketsInfrastructureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository());
  }
}
