/*
 * Builds the unauthorized ApolloClient from the same four inputs as the authorized factory: an
 * OkHttpClient, an ApolloClient, an ApplicationTypeProvider and an EnvironmentProvider. The only
 * difference in this code is that it calls ApolloModule.provideUnauthorizedApolloClient instead.
 * get resolves the Providers, then the static method forwards the values to the module.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.apollographql.apollo3.ApolloClient;
import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.v2.infrastructure.ApplicationTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApolloModule_ProvideUnauthorizedApolloClientFactory implements Factory<ApolloClient> {
  private final ApolloModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Injected ApolloClient consumed as an input to build the client this factory returns.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<ApplicationTypeProvider> applicationTypeProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  public ApolloModule_ProvideUnauthorizedApolloClientFactory(ApolloModule module,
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
    // Resolution happens on every call with no caching, in the parameter order of
    // provideUnauthorizedApolloClient, so repeated calls reach the module each time.
    return provideUnauthorizedApolloClient(module, okHttpClientProvider.get(), apolloClientProvider.get(), applicationTypeProvider.get(), environmentProvider.get());
  }

  public static ApolloModule_ProvideUnauthorizedApolloClientFactory create(ApolloModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<ApplicationTypeProvider> applicationTypeProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    return new ApolloModule_ProvideUnauthorizedApolloClientFactory(module, okHttpClientProvider, apolloClientProvider, applicationTypeProvider, environmentProvider);
  }

  /**
   * Because it takes resolved objects rather than Providers, callers that already hold the four
   * values can build the client without this factory instance.
   */
  public static ApolloClient provideUnauthorizedApolloClient(ApolloModule instance,
      OkHttpClient okHttpHotelGateClient, ApolloClient apolloClient,
      ApplicationTypeProvider applicationTypeProvider, EnvironmentProvider environmentProvider) {
    // Preconditions.checkNotNullFromProvides wraps the module's return before it is handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthorizedApolloClient(okHttpHotelGateClient, apolloClient, applicationTypeProvider, environmentProvider));
  }
}
