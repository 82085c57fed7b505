/*
 * Adapts FlightsInfrastructureModule.provideDestinationDetailsProvider to Dagger's Factory
 * interface. The constructor and create() only store the module and the Apollo provider. get()
 * resolves that provider and passes the value to the static helper, which calls the module and
 * null-checks the result. Nothing is cached, so each get() builds a new
 * DestinationDetailsProvider.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.core.flights.deals.infrastructure.DestinationDetailsProvider;
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the deals destination details provider, backed by the unauthorized Apollo client.
 */
public final class FlightsInfrastructureModule_DestinationDetailsProviderFactory implements Factory<DestinationDetailsProvider> {
  private final FlightsInfrastructureModule module;

  private final Provider<ApolloClientProvider> apolloClientProviderProvider;

  public FlightsInfrastructureModule_DestinationDetailsProviderFactory(FlightsInfrastructureModule module, Provider<ApolloClientProvider> apolloClientProviderProvider) {
    this.module = module;
    this.apolloClientProviderProvider = apolloClientProviderProvider;
  }

  @Override
  public DestinationDetailsProvider get() {
    // The ApolloClientProvider is fetched on every call, so whether two results share a client
    // depends on that Provider's own scoping.
    return provideDestinationDetailsProvider(module, apolloClientProviderProvider.get());
  }

  public static FlightsInfrastructureModule_DestinationDetailsProviderFactory create(FlightsInfrastructureModule module, Provider<ApolloClientProvider> apolloClientProviderProvider) {
    return new FlightsInfrastructureModule_DestinationDetailsProviderFactory(module, apolloClientProviderProvider);
  }

  public static DestinationDetailsProvider provideDestinationDetailsProvider(FlightsInfrastructureModule instance, ApolloClientProvider apolloClientProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDestinationDetailsProvider(apolloClientProvider));
  }
}
