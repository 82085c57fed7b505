/*
 * Supplies FormattingConfigurationRemoteDataSource to the graph. get() takes a
 * FormattingConfigurationRemoteClient from its Provider and lets
 * InfrastructureModule.provideFormattingConfigurationRemoteApi wrap it. This is the remote half
 * that the formatting configuration repository receives.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.FormattingConfigurationRemoteDataSource;
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.remote.FormattingConfigurationRemoteClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the remote data source of price formatting configuration.
 */
public final class InfrastructureModule_ProvideFormattingConfigurationRemoteApiFactory implements Factory<FormattingConfigurationRemoteDataSource> {
  private final InfrastructureModule module;

  /**
   * Opened on each get(). The HTTP client, partner data and environment reach the data source only
   * through this client.
   */
  private final Provider<FormattingConfigurationRemoteClient> remoteClientProvider;

  public InfrastructureModule_ProvideFormattingConfigurationRemoteApiFactory(InfrastructureModule module, Provider<FormattingConfigurationRemoteClient> remoteClientProvider) {
    this.module = module;
    this.remoteClientProvider = remoteClientProvider;
  }

  @Override
  public FormattingConfigurationRemoteDataSource get() {
    // Each call makes a new remote data source around the client the Provider returns.
    return provideFormattingConfigurationRemoteApi(module, remoteClientProvider.get());
  }

  public static InfrastructureModule_ProvideFormattingConfigurationRemoteApiFactory create(InfrastructureModule module, Provider<FormattingConfigurationRemoteClient> remoteClientProvider) {
    // Static creator that takes the same arguments as the constructor.
    return new InfrastructureModule_ProvideFormattingConfigurationRemoteApiFactory(module, remoteClientProvider);
  }

  public static FormattingConfigurationRemoteDataSource provideFormattingConfigurationRemoteApi(InfrastructureModule instance, FormattingConfigurationRemoteClient remoteClient) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFormattingConfigurationRemoteApi(remoteClient));
  }
}
