/*
 * Builds an EskyFormattingConfigurationRepository from a FormattingConfigurationLocalDataStore, a
 * FormattingConfigurationRemoteDataSource and a CrashLogger, by way of
 * InfrastructureModule.provideEskyFormattingConfigurationProvider. get resolves the three
 * Providers and hands them to the static provideEskyFormattingConfigurationRepository, which calls
 * the module. Both the local store and the remote source go to the module together, so how they
 * are combined is decided there, not in this factory.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.EskyFormattingConfigurationRepository;
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.FormattingConfigurationLocalDataStore;
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.FormattingConfigurationRemoteDataSource;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideEskyFormattingConfigurationProviderFactory implements Factory<EskyFormattingConfigurationRepository> {
  private final InfrastructureModule module;

  private final Provider<FormattingConfigurationLocalDataStore> localDataStoreProvider;

  private final Provider<FormattingConfigurationRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public InfrastructureModule_ProvideEskyFormattingConfigurationProviderFactory(
      InfrastructureModule module,
      Provider<FormattingConfigurationLocalDataStore> localDataStoreProvider,
      Provider<FormattingConfigurationRemoteDataSource> remoteDataSourceProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public EskyFormattingConfigurationRepository get() {
    // Each call resolves the Providers afresh in the order local store, remote source, crash
    // logger and runs the module method again; the factory caches nothing.
    return provideEskyFormattingConfigurationRepository(module, localDataStoreProvider.get(), remoteDataSourceProvider.get(), crashLoggerProvider.get());
  }

  public static InfrastructureModule_ProvideEskyFormattingConfigurationProviderFactory create(
      InfrastructureModule module,
      Provider<FormattingConfigurationLocalDataStore> localDataStoreProvider,
      Provider<FormattingConfigurationRemoteDataSource> remoteDataSourceProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    // Static equivalent of the constructor; nothing is resolved until get runs.
    return new InfrastructureModule_ProvideEskyFormattingConfigurationProviderFactory(module, localDataStoreProvider, remoteDataSourceProvider, crashLoggerProvider);
  }

  /**
   * Works on resolved values rather than Providers, so it performs no lookups and can be used
   * directly by code already holding the three dependencies.
   */
  public static EskyFormattingConfigurationRepository provideEskyFormattingConfigurationRepository(
      InfrastructureModule instance, FormattingConfigurationLocalDataStore localDataStore,
      FormattingConfigurationRemoteDataSource remoteDataSource, CrashLogger crashLogger) {
    // Preconditions.checkNotNullFromProvides wraps the module result before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEskyFormattingConfigurationProvider(localDataStore, remoteDataSource, crashLogger));
  }
}
