/*
 * Supplies a DayOffersProvider that the module's provideDayOffersProvider builds from a
 * CrashLogger, an AppConfig and an HttpClient. get() resolves the three providers in that order
 * and passes the values, with the module, to the static provideDayOffersProvider. That method
 * calls the module and rejects a null result. Nothing is stored, so each get() builds a new
 * provider.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.core.flights.deals.infrastructure.DayOffersProvider;
import com.lorrerio.v2.AppConfig;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class FlightsInfrastructureModule_ProvideDayOffersProvider$app_brReleaseFactory implements Factory<DayOffersProvider> {
  private final FlightsInfrastructureModule module;

  /**
   * The three providers are read only inside get(), so each request takes whatever instances they
   * yield at that moment.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<HttpClient> httpClientProvider;

  public FlightsInfrastructureModule_ProvideDayOffersProvider$app_brReleaseFactory(
      FlightsInfrastructureModule module, Provider<CrashLogger> crashLoggerProvider,
      Provider<AppConfig> appConfigProvider, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.crashLoggerProvider = crashLoggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DayOffersProvider get() {
    // If any provider throws, those after it in the argument list are not called and the module is
    // never reached.
    return provideDayOffersProvider(module, crashLoggerProvider.get(), appConfigProvider.get(), httpClientProvider.get());
  }

  public static FlightsInfrastructureModule_ProvideDayOffersProvider$app_brReleaseFactory create(
      FlightsInfrastructureModule module, Provider<CrashLogger> crashLoggerProvider,
      Provider<AppConfig> appConfigProvider, Provider<HttpClient> httpClientProvider) {
    return new FlightsInfrastructureModule_ProvideDayOffersProvider$app_brReleaseFactory(module, crashLoggerProvider, appConfigProvider, httpClientProvider);
  }

  public static DayOffersProvider provideDayOffersProvider(FlightsInfrastructureModule instance,
      CrashLogger crashLogger, AppConfig appConfig, HttpClient httpClient) {
    // checkNotNullFromProvides turns a null from the module into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideDayOffersProvider(crashLogger, appConfig, httpClient));
  }
}
