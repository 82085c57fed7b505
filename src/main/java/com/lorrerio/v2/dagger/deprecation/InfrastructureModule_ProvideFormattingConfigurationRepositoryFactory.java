/*
 * Supplies the FormattingConfigurationLocalDataStore to the graph. get() opens the ClockProvider
 * Provider and lets InfrastructureModule.provideFormattingConfigurationRepository build the store
 * around the clock and a new in-memory repository.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.FormattingConfigurationLocalDataStore;
import com.lorrerio.v2.services.clock.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the local store of price formatting configuration.
 */
public final class InfrastructureModule_ProvideFormattingConfigurationRepositoryFactory implements Factory<FormattingConfigurationLocalDataStore> {
  private final InfrastructureModule module;

  /**
   * The clock is the store's one injected input. The in-memory repository it keeps data in is
   * created inside the module method.
   */
  private final Provider<ClockProvider> clockProviderProvider;

  public InfrastructureModule_ProvideFormattingConfigurationRepositoryFactory(InfrastructureModule module, Provider<ClockProvider> clockProviderProvider) {
    this.module = module;
    this.clockProviderProvider = clockProviderProvider;
  }

  @Override
  public FormattingConfigurationLocalDataStore get() {
    // Each call gives a new store with its own new in-memory repository.
    return provideFormattingConfigurationRepository(module, clockProviderProvider.get());
  }

  public static InfrastructureModule_ProvideFormattingConfigurationRepositoryFactory create(InfrastructureModule module, Provider<ClockProvider> clockProviderProvider) {
    // Static creator that takes the same arguments as the constructor.
    return new InfrastructureModule_ProvideFormattingConfigurationRepositoryFactory(module, clockProviderProvider);
  }

  public static FormattingConfigurationLocalDataStore provideFormattingConfigurationRepository(InfrastructureModule instance, ClockProvider clockProvider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFormattingConfigurationRepository(clockProvider));
  }
}
