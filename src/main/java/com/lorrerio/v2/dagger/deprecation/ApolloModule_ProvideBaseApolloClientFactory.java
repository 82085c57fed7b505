/*
 * Builds the base ApolloClient for the dependency graph. get() pulls the OkHttp client, the
 * application-type provider, the environment provider and the custom adapter set from their
 * Providers and hands them to ApolloModule.provideBaseApolloClient. The static
 * provideBaseApolloClient lets a caller that already holds these four values build the client
 * without a factory instance.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarType;
import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.v2.infrastructure.ApplicationTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import kotlin.Pair;

import okhttp3.OkHttpClient;

/**
 * Factory for the base ApolloClient that the authorized and unauthorized clients are derived from.
 */
public final class ApolloModule_ProvideBaseApolloClientFactory implements Factory<ApolloClient> {
  private final ApolloModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApplicationTypeProvider> applicationTypeProviderProvider;

  private final Provider<EnvironmentProvider> environmentProviderProvider;

  /**
   * Yields the pairs that ApolloModule.provideCustomAdapters returns. Its Adapter<?> is the Java
   * form of the module's Adapter<*>.
   */
  private final Provider<Set<Pair<CustomScalarType, Adapter<?>>>> customAdaptersProvider;

  /**
   * The Providers are stored without being opened, so constructing the factory builds none of the
   * dependencies.
   */
  public ApolloModule_ProvideBaseApolloClientFactory(ApolloModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ApplicationTypeProvider> applicationTypeProviderProvider, Provider<EnvironmentProvider> environmentProviderProvider, Provider<Set<Pair<CustomScalarType, Adapter<?>>>> customAdaptersProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationTypeProviderProvider = applicationTypeProviderProvider;
    this.environmentProviderProvider = environmentProviderProvider;
    this.customAdaptersProvider = customAdaptersProvider;
  }

  @Override
  public ApolloClient get() {
    // Each get() asks all four Providers again and builds a new ApolloClient. Nothing in this
    // class keeps the result.
    return provideBaseApolloClient(module, okHttpClientProvider.get(), applicationTypeProviderProvider.get(), environmentProviderProvider.get(), customAdaptersProvider.get());
  }

  public static ApolloModule_ProvideBaseApolloClientFactory create(ApolloModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ApplicationTypeProvider> applicationTypeProviderProvider, Provider<EnvironmentProvider> environmentProviderProvider, Provider<Set<Pair<CustomScalarType, Adapter<?>>>> customAdaptersProvider) {
    return new ApolloModule_ProvideBaseApolloClientFactory(module, okHttpClientProvider, applicationTypeProviderProvider, environmentProviderProvider, customAdaptersProvider);
  }

  public static ApolloClient provideBaseApolloClient(ApolloModule instance, OkHttpClient okHttpClient, ApplicationTypeProvider applicationTypeProvider, EnvironmentProvider environmentProvider, Set<Pair<CustomScalarType, Adapter<?>>> customAdapters) {
    // Throws a NullPointerException if the module method returns null, so a missing client fails
    // at injection time rather than at its first request.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseApolloClient(okHttpClient, applicationTypeProvider, environmentProvider, customAdapters));
  }
}
