/*
 * Supplies the authorized ApolloClientProvider to the dependency graph by delegating to
 * ApolloModule.provideAuthorizedApolloClientProvider.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the authorized ApolloClientProvider. The module gets the client Provider itself, not a client.
 */
public final class ApolloModule_ProvideAuthorizedApolloClientProviderFactory implements Factory<ApolloClientProvider> {
  private final ApolloModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  public ApolloModule_ProvideAuthorizedApolloClientProviderFactory(ApolloModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ApolloClientProvider get() {
    // The client Provider is passed on without calling get(), so no ApolloClient is built here.
    // Each call still makes a new ApolloClientProvider.
    return provideAuthorizedApolloClientProvider(module, apolloClientProvider);
  }

  /**
   * Static creator that takes the same two arguments as the constructor.
   */
  public static ApolloModule_ProvideAuthorizedApolloClientProviderFactory create(ApolloModule module, Provider<ApolloClient> apolloClientProvider) {
    return new ApolloModule_ProvideAuthorizedApolloClientProviderFactory(module, apolloClientProvider);
  }

  public static ApolloClientProvider provideAuthorizedApolloClientProvider(ApolloModule instance, Provider<ApolloClient> apolloClientProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedApolloClientProvider(apolloClientProvider));
  }
}
