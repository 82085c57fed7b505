/*
 * Builds the authorized ApolloClient by taking an OkHttpClient, an existing ApolloClient, an
 * ApplicationTypeProvider and an EnvironmentProvider and passing them to
 * ApolloModule.provideAuthorizedApolloClient. get resolves the four Providers and delegates to the
 * static method; the factory keeps only the module and the Providers, never the built client.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.apollographql.apollo3.ApolloClient;
import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.v2.infrastructure.ApplicationTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApolloModule_ProvideAuthorizedApolloClientFactory implements Factory<ApolloClient> {
  private final ApolloModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Feeds in an ApolloClient as an input to the module, separate from the ApolloClient value that
   * get returns.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<ApplicationTypeProvider> applicationTypeProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  public ApolloModule_ProvideAuthorizedApolloClientFactory(ApolloModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<ApplicationTypeProvider> applicationTypeProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.applicationTypeProvider = applicationTypeProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ApolloClient get() {
    // Each call resolves the four Providers in parameter order and invokes the module again, so
    // repeated get calls can yield different client objects unless the module or an outer scope
    // reuses one.
    return provideAuthorizedApolloClient(module, okHttpClientProvider.get(), apolloClientProvider.get(), applicationTypeProvider.get(), environmentProvider.get());
  }

  public static ApolloModule_ProvideAuthorizedApolloClientFactory create(ApolloModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<ApplicationTypeProvider> applicationTypeProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    return new ApolloModule_ProvideAuthorizedApolloClientFactory(module, okHttpClientProvider, apolloClientProvider, applicationTypeProvider, environmentProvider);
  }

  /**
   * The OkHttpClient arrives under the parameter name okHttpHotelGateClient and is forwarded
   * unchanged as the first module argument.
   */
  public static ApolloClient provideAuthorizedApolloClient(ApolloModule instance,
      OkHttpClient okHttpHotelGateClient, ApolloClient apolloClient,
      ApplicationTypeProvider applicationTypeProvider, EnvironmentProvider environmentProvider) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedApolloClient(okHttpHotelGateClient, apolloClient, applicationTypeProvider, environmentProvider));
  }
}
