/*
 * Adapts MarketsInfrastructureModule.providePartnerConfigurationProvider to Dagger's Factory
 * interface. No dependencies are resolved. Each get() calls the module, which constructs a new
 * PartnerConfigurationRepository, and the result is null-checked before it is returned.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.markets.infrastructure.PartnerConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the partner configuration repository.
 */
public final class MarketsInfrastructureModule_ProvidePartnerConfigurationProviderFactory implements Factory<PartnerConfigurationRepository> {
  private final MarketsInfrastructureModule module;

  public MarketsInfrastructureModule_ProvidePartnerConfigurationProviderFactory(MarketsInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public PartnerConfigurationRepository get() {
    // Delegates to the static helper, so this path gets the same null check.
    return providePartnerConfigurationProvider(module);
  }

  public static MarketsInfrastructureModule_ProvidePartnerConfigurationProviderFactory create(MarketsInfrastructureModule module) {
    return new MarketsInfrastructureModule_ProvidePartnerConfigurationProviderFactory(module);
  }

  public static PartnerConfigurationRepository providePartnerConfigurationProvider(MarketsInfrastructureModule instance) {
    // Throws NullPointerException if the module yields null; otherwise it returns the repository
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePartnerConfigurationProvider());
  }
}
