/*
 * Provides a CurrentMarketCurrencyCodeProvider that the markets module builds from a MarketsAPI.
 * The factory keeps the module and a Provider of MarketsAPI. get() resolves the API first, then
 * passes it to the static proxy, which calls the module and rejects a null result.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.markets.api.MarketsAPI;
import com.lorrerio.v2.localisation.priceformats.formatter.infrastructure.CurrentMarketCurrencyCodeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketsInfrastructureModule_ProvideCurrentMarketCurrencyCodeProvider$app_brReleaseFactory implements Factory<CurrentMarketCurrencyCodeProvider> {
  private final MarketsInfrastructureModule module;

  private final Provider<MarketsAPI> marketsApiProvider;

  public MarketsInfrastructureModule_ProvideCurrentMarketCurrencyCodeProvider$app_brReleaseFactory(
      MarketsInfrastructureModule module, Provider<MarketsAPI> marketsApiProvider) {
    this.module = module;
    this.marketsApiProvider = marketsApiProvider;
  }

  @Override
  public CurrentMarketCurrencyCodeProvider get() {
    // The MarketsAPI is fetched on each call, so whether two results share one API instance
    // depends on how marketsApiProvider is bound.
    return proxyProvideCurrentMarketCurrencyCodeProvider(module, marketsApiProvider.get());
  }

  public static MarketsInfrastructureModule_ProvideCurrentMarketCurrencyCodeProvider$app_brReleaseFactory create(
      MarketsInfrastructureModule module, Provider<MarketsAPI> marketsApiProvider) {
    return new MarketsInfrastructureModule_ProvideCurrentMarketCurrencyCodeProvider$app_brReleaseFactory(module, marketsApiProvider);
  }

  public static CurrentMarketCurrencyCodeProvider proxyProvideCurrentMarketCurrencyCodeProvider(
      MarketsInfrastructureModule instance, MarketsAPI marketsApi) {
    // A null from the module surfaces here as a NullPointerException, at the point of injection
    // rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentMarketCurrencyCodeProvider$app_brRelease(marketsApi));
  }
}
