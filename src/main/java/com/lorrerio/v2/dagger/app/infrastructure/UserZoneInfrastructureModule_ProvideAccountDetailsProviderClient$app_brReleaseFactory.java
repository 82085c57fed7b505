/*
 * Supplies an AccountDetailsProviderClient by passing a single ApolloClientProvider, fetched from
 * its Provider at get() time, to UserZoneInfrastructureModule.provideAccountDetailsProviderClient.
 * The static proxy performs the module call and rejects a null result through Dagger's
 * Preconditions, and a caller that already holds an ApolloClientProvider can call it without any
 * Provider.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.userzone.account.infrastructure.AccountDetailsProviderClient;
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserZoneInfrastructureModule_ProvideAccountDetailsProviderClient$app_brReleaseFactory implements Factory<AccountDetailsProviderClient> {
  private final UserZoneInfrastructureModule module;

  private final Provider<ApolloClientProvider> clientProvider;

  public UserZoneInfrastructureModule_ProvideAccountDetailsProviderClient$app_brReleaseFactory(
      UserZoneInfrastructureModule module, Provider<ApolloClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountDetailsProviderClient get() {
    // Resolution is deferred until here, so a null clientProvider stored by the constructor fails
    // with a NullPointerException on this line, not at construction.
    return proxyProvideAccountDetailsProviderClient(module, clientProvider.get());
  }

  public static UserZoneInfrastructureModule_ProvideAccountDetailsProviderClient$app_brReleaseFactory create(
      UserZoneInfrastructureModule module, Provider<ApolloClientProvider> clientProvider) {
    return new UserZoneInfrastructureModule_ProvideAccountDetailsProviderClient$app_brReleaseFactory(module, clientProvider);
  }

  public static AccountDetailsProviderClient proxyProvideAccountDetailsProviderClient(
      UserZoneInfrastructureModule instance, ApolloClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDetailsProviderClient(clientProvider));
  }
}
