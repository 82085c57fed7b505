/*
 * Builds a TravelRequirementsProvider on demand by passing an ApolloClientProvider and a
 * CrashLogger to FlightsInfrastructureModule.provideTravelRequirementsProvider. The instance keeps
 * the module and two Providers and resolves both only when get() runs, so nothing is built until
 * it is requested. The static proxy method makes the same module call for callers that already
 * hold the resolved values.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider;
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightsInfrastructureModule_ProvideTravelRequirementsProviderFactory implements Factory<TravelRequirementsProvider> {
  /**
   * The module method does the construction; the module is not null-checked here, so a null module
   * fails only when get() dereferences it.
   */
  private final FlightsInfrastructureModule module;

  private final Provider<ApolloClientProvider> apolloClientProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public FlightsInfrastructureModule_ProvideTravelRequirementsProviderFactory(
      FlightsInfrastructureModule module, Provider<ApolloClientProvider> apolloClientProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public TravelRequirementsProvider get() {
    // Nothing is cached: each call resolves both providers again, ApolloClientProvider first and
    // then CrashLogger by Java's left-to-right argument order, and asks the module for a fresh
    // result.
    return proxyProvideTravelRequirementsProvider(module, apolloClientProvider.get(), crashLoggerProvider.get());
  }

  public static FlightsInfrastructureModule_ProvideTravelRequirementsProviderFactory create(
      FlightsInfrastructureModule module, Provider<ApolloClientProvider> apolloClientProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new FlightsInfrastructureModule_ProvideTravelRequirementsProviderFactory(module, apolloClientProvider, crashLoggerProvider);
  }

  public static TravelRequirementsProvider proxyProvideTravelRequirementsProvider(
      FlightsInfrastructureModule instance, ApolloClientProvider apolloClientProvider,
      CrashLogger crashLogger) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelRequirementsProvider(apolloClientProvider, crashLogger));
  }
}
