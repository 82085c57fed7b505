/*
 * Supplies CacheRepositories to the graph. get() opens the formatting configuration repository
 * Provider and hands the repository to InfrastructureModule.provideCacheRepositories, which puts
 * it in the holder's list.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.infrastructure.CacheRepositories;
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.EskyFormattingConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the cache repositories holder.
 */
public final class InfrastructureModule_ProvideCacheRepositoriesFactory implements Factory<CacheRepositories> {
  private final InfrastructureModule module;

  /**
   * The repository this Provider yields becomes the list's single entry, so the holder covers
   * exactly that instance.
   */
  private final Provider<EskyFormattingConfigurationRepository> formattingConfigurationRepositoryProvider;

  public InfrastructureModule_ProvideCacheRepositoriesFactory(InfrastructureModule module, Provider<EskyFormattingConfigurationRepository> formattingConfigurationRepositoryProvider) {
    this.module = module;
    this.formattingConfigurationRepositoryProvider = formattingConfigurationRepositoryProvider;
  }

  @Override
  public CacheRepositories get() {
    // Each call makes a new holder and a new list.
    return provideCacheRepositories(module, formattingConfigurationRepositoryProvider.get());
  }

  /**
   * Static creator that takes the same arguments as the constructor.
   */
  public static InfrastructureModule_ProvideCacheRepositoriesFactory create(InfrastructureModule module, Provider<EskyFormattingConfigurationRepository> formattingConfigurationRepositoryProvider) {
    return new InfrastructureModule_ProvideCacheRepositoriesFactory(module, formattingConfigurationRepositoryProvider);
  }

  public static CacheRepositories provideCacheRepositories(InfrastructureModule instance, EskyFormattingConfigurationRepository formattingConfigurationRepository) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheRepositories(formattingConfigurationRepository));
  }
}
