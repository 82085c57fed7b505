/*
 * Supplies an InsuranceCountriesProvider by passing an ApolloClientProvider to
 * InsuranceInfrastructureModule.provideInsuranceCountriesProvider. The Apollo client provider sits
 * behind a Provider and is fetched only inside get(). get() forwards it with the module to the
 * static proxy, which makes the module call and the non-null check.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.insurance.infrastructure.InsuranceCountriesProvider;
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceInfrastructureModule_ProvideInsuranceCountriesProvider$app_brReleaseFactory implements Factory<InsuranceCountriesProvider> {
  private final InsuranceInfrastructureModule module;

  /**
   * Resolved once per get() call and not kept, so each call may see a different
   * ApolloClientProvider if its Provider returns new ones.
   */
  private final Provider<ApolloClientProvider> apolloClientProvider;

  public InsuranceInfrastructureModule_ProvideInsuranceCountriesProvider$app_brReleaseFactory(
      InsuranceInfrastructureModule module,
      Provider<ApolloClientProvider> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public InsuranceCountriesProvider get() {
    return proxyProvideInsuranceCountriesProvider(module, apolloClientProvider.get());
  }

  public static InsuranceInfrastructureModule_ProvideInsuranceCountriesProvider$app_brReleaseFactory create(
      InsuranceInfrastructureModule module,
      Provider<ApolloClientProvider> apolloClientProvider) {
    // Wraps the arguments without touching them; no module call happens until get().
    return new InsuranceInfrastructureModule_ProvideInsuranceCountriesProvider$app_brReleaseFactory(module, apolloClientProvider);
  }

  public static InsuranceCountriesProvider proxyProvideInsuranceCountriesProvider(
      InsuranceInfrastructureModule instance, ApolloClientProvider apolloClientProvider) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceCountriesProvider(apolloClientProvider));
  }
}
