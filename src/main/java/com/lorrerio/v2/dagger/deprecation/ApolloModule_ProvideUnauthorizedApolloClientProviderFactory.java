/*
 * Supplies the unauthorized ApolloClientProvider to the graph through
 * ApolloModule.provideUnauthorizedApolloClientProvider.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the unauthorized ApolloClientProvider. The module gets the client Provider itself, not a client.
 */
public final class ApolloModule_ProvideUnauthorizedApolloClientProviderFactory implements Factory<ApolloClientProvider> {
  private final ApolloModule module;

  /**
   * Held without being opened. Which ApolloClient it yields is set by the graph that builds this
   * factory.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public ApolloModule_ProvideUnauthorizedApolloClientProviderFactory(ApolloModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ApolloClientProvider get() {
    // The Provider is handed on as it is, so no client is built when this runs. Each call makes a
    // new ApolloClientProvider around it.
    return provideUnauthorizedApolloClientProvider(module, apolloClientProvider);
  }

  public static ApolloModule_ProvideUnauthorizedApolloClientProviderFactory create(ApolloModule module, Provider<ApolloClient> apolloClientProvider) {
    return new ApolloModule_ProvideUnauthorizedApolloClientProviderFactory(module, apolloClientProvider);
  }

  public static ApolloClientProvider provideUnauthorizedApolloClientProvider(ApolloModule instance, Provider<ApolloClient> apolloClientProvider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthorizedApolloClientProvider(apolloClientProvider));
  }
}
