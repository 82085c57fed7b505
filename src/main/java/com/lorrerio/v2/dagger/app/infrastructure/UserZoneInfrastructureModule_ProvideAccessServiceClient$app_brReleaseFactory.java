/*
 * Supplies an AccessServiceClient to Dagger's object graph by delegating to
 * UserZoneInfrastructureModule.provideAccessServiceClient. The constructor and create() only store
 * the module and two Provider<ApolloClientProvider> handles, and nothing is resolved until get().
 * get() pulls one value from each provider, left to right, and hands both to the static proxy. The
 * proxy calls the module and returns its result through Dagger's non-null check, so a null from
 * the module surfaces as an exception instead of being injected.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.userzone.access.infrastructure.AccessServiceClient;
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserZoneInfrastructureModule_ProvideAccessServiceClient$app_brReleaseFactory implements Factory<AccessServiceClient> {
  /**
   * Module instance whose provideAccessServiceClient method does the construction; it is kept for
   * every later get() call.
   */
  private final UserZoneInfrastructureModule module;

  private final Provider<ApolloClientProvider> clientProvider;

  private final Provider<ApolloClientProvider> fallbackClientProvider;

  public UserZoneInfrastructureModule_ProvideAccessServiceClient$app_brReleaseFactory(
      UserZoneInfrastructureModule module, Provider<ApolloClientProvider> clientProvider,
      Provider<ApolloClientProvider> fallbackClientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.fallbackClientProvider = fallbackClientProvider;
  }

  @Override
  public AccessServiceClient get() {
    // No instance is cached here, so each call asks both providers again and invokes the module
    // method anew.
    return proxyProvideAccessServiceClient(module, clientProvider.get(), fallbackClientProvider.get());
  }

  public static UserZoneInfrastructureModule_ProvideAccessServiceClient$app_brReleaseFactory create(
      UserZoneInfrastructureModule module, Provider<ApolloClientProvider> clientProvider,
      Provider<ApolloClientProvider> fallbackClientProvider) {
    return new UserZoneInfrastructureModule_ProvideAccessServiceClient$app_brReleaseFactory(module, clientProvider, fallbackClientProvider);
  }

  public static AccessServiceClient proxyProvideAccessServiceClient(
      UserZoneInfrastructureModule instance, ApolloClientProvider clientProvider,
      ApolloClientProvider fallbackClientProvider) {
    // Preconditions.checkNotNullFromProvides is Dagger's static helper; the module method's result passes through it
    // before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessServiceClient(clientProvider, fallbackClientProvider));
  }
}
