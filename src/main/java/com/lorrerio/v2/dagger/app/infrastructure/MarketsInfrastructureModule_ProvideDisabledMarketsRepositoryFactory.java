/*
 * Adapts MarketsInfrastructureModule.provideDisabledMarketsRepository to Dagger's Factory
 * interface. There are no dependencies to resolve. Each get() calls the module, which constructs a
 * new DisabledMarketsRepository, and the result is null-checked before it is returned.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.markets.infrastructure.DisabledMarketsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the repository of disabled markets.
 */
public final class MarketsInfrastructureModule_ProvideDisabledMarketsRepositoryFactory implements Factory<DisabledMarketsRepository> {
  private final MarketsInfrastructureModule module;

  public MarketsInfrastructureModule_ProvideDisabledMarketsRepositoryFactory(MarketsInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public DisabledMarketsRepository get() {
    // Goes through the static helper so both paths share the null check.
    return provideDisabledMarketsRepository(module);
  }

  public static MarketsInfrastructureModule_ProvideDisabledMarketsRepositoryFactory create(MarketsInfrastructureModule module) {
    return new MarketsInfrastructureModule_ProvideDisabledMarketsRepositoryFactory(module);
  }

  public static DisabledMarketsRepository provideDisabledMarketsRepository(MarketsInfrastructureModule instance) {
    // Throws NullPointerException if the module yields null; otherwise it returns the repository
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDisabledMarketsRepository());
  }
}
