/*
 * Supplies a FormattingConfigurationRemoteClient by pulling an HttpClient, a PartnerDataProvider
 * and an EnvironmentProvider from their providers and handing them to
 * InfrastructureModule.provideFormattingConfigurationClient. The get() method is the lazy path the
 * injection graph uses. The static provideFormattingConfigurationClient lets a caller that already
 * holds the three objects build the client directly. No state is kept beyond the final references
 * set in the constructor.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.remote.FormattingConfigurationRemoteClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideFormattingConfigurationClientFactory implements Factory<FormattingConfigurationRemoteClient> {
  /**
   * Module whose instance method builds the client; keeping it means every get() call goes through
   * the same module object.
   */
  private final InfrastructureModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<PartnerDataProvider> partnerDataProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  public InfrastructureModule_ProvideFormattingConfigurationClientFactory(
      InfrastructureModule module, Provider<HttpClient> httpClientProvider,
      Provider<PartnerDataProvider> partnerDataProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.partnerDataProvider = partnerDataProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FormattingConfigurationRemoteClient get() {
    // Java evaluates arguments left to right, so the HTTP client provider is asked first, then the
    // partner data provider, then the environment provider. Nothing is cached, so each get()
    // repeats all three lookups and the module call.
    return provideFormattingConfigurationClient(module, httpClientProvider.get(), partnerDataProvider.get(), environmentProvider.get());
  }

  public static InfrastructureModule_ProvideFormattingConfigurationClientFactory create(
      InfrastructureModule module, Provider<HttpClient> httpClientProvider,
      Provider<PartnerDataProvider> partnerDataProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    return new InfrastructureModule_ProvideFormattingConfigurationClientFactory(module, httpClientProvider, partnerDataProvider, environmentProvider);
  }

  public static FormattingConfigurationRemoteClient provideFormattingConfigurationClient(
      InfrastructureModule instance, HttpClient httpClient,
      PartnerDataProvider partnerDataProvider, EnvironmentProvider environmentProvider) {
    // Preconditions.checkNotNullFromProvides rejects a null result from the module method, so a missing client fails at
    // injection instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideFormattingConfigurationClient(httpClient, partnerDataProvider, environmentProvider));
  }
}
