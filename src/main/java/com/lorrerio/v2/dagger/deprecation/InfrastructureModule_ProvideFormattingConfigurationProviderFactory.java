/*
 * Supplies FormattingConfigurationProvider to the graph. It asks the formatting configuration
 * repository Provider for a repository and returns it through
 * InfrastructureModule.provideFormattingConfigurationProvider. The module method returns that same
 * object under the interface type, so this binding creates no object of its own.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.EskyFormattingConfigurationRepository;
import com.lorrerio.v2.localisation.priceformats.configuration.infrastructure.FormattingConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the price formatting configuration provider.
 */
public final class InfrastructureModule_ProvideFormattingConfigurationProviderFactory implements Factory<FormattingConfigurationProvider> {
  private final InfrastructureModule module;

  /**
   * CacheRepositories takes its entry from a Provider of this same type.
   */
  private final Provider<EskyFormattingConfigurationRepository> formattingConfigurationRepositoryProvider;

  public InfrastructureModule_ProvideFormattingConfigurationProviderFactory(InfrastructureModule module, Provider<EskyFormattingConfigurationRepository> formattingConfigurationRepositoryProvider) {
    this.module = module;
    this.formattingConfigurationRepositoryProvider = formattingConfigurationRepositoryProvider;
  }

  @Override
  public FormattingConfigurationProvider get() {
    // Nothing is built here beyond what the Provider itself builds. The repository is returned as
    // it is.
    return provideFormattingConfigurationProvider(module, formattingConfigurationRepositoryProvider.get());
  }

  public static InfrastructureModule_ProvideFormattingConfigurationProviderFactory create(InfrastructureModule module, Provider<EskyFormattingConfigurationRepository> formattingConfigurationRepositoryProvider) {
    // Static creator that takes the same arguments as the constructor.
    return new InfrastructureModule_ProvideFormattingConfigurationProviderFactory(module, formattingConfigurationRepositoryProvider);
  }

  public static FormattingConfigurationProvider provideFormattingConfigurationProvider(InfrastructureModule instance, EskyFormattingConfigurationRepository formattingConfigurationRepository) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFormattingConfigurationProvider(formattingConfigurationRepository));
  }
}
