/*
 * Produces an OffersProviderClient for Dagger from eight dependencies and the
 * FlightsInfrastructureModule instance. The dependencies include schedulers, air traffic rules,
 * app config, remote config and an HTTP client. get() resolves every Provider field and forwards
 * the values to the static provideOffersProviderClient, which calls the module's method of the
 * same name. create() is a thin wrapper around the constructor. The factory keeps no client, so
 * each get() call reaches the module again.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.v2.AppConfig;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider;
import com.lorrerio.v2.domain.AirTrafficRuleProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class FlightsInfrastructureModule_OfferProviderClient$app_brReleaseFactory implements Factory<OffersProviderClient> {
  /**
   * Module that holds the provideOffersProviderClient logic; this factory only forwards to it.
   */
  private final FlightsInfrastructureModule module;

  /**
   * Each of the eight Provider fields is read lazily in get(); none is resolved at construction.
   */
  private final Provider<ApplicationSchedulers> applicationSchedulersProvider;

  private final Provider<AirTrafficRuleProvider> airTrafficRuleProvider;

  private final Provider<AutocompleteDataProvider> autocompleteDataProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<BizonRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<HttpClient> httpClientProvider;

  /**
   * Stores the module and providers as given; nothing is checked or resolved here.
   */
  public FlightsInfrastructureModule_OfferProviderClient$app_brReleaseFactory(
      FlightsInfrastructureModule module,
      Provider<ApplicationSchedulers> applicationSchedulersProvider,
      Provider<AirTrafficRuleProvider> airTrafficRuleProvider,
      Provider<AutocompleteDataProvider> autocompleteDataProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<BizonRemoteConfigService> remoteConfigServiceProvider,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.applicationSchedulersProvider = applicationSchedulersProvider;
    this.airTrafficRuleProvider = airTrafficRuleProvider;
    this.autocompleteDataProvider = autocompleteDataProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.resourcesProvider = resourcesProvider;
    this.appConfigProvider = appConfigProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OffersProviderClient get() {
    // Lookups follow the argument list, schedulers first and HTTP client last. A failure in any
    // provider stops the later lookups and the module call.
    return provideOffersProviderClient(module, applicationSchedulersProvider.get(), airTrafficRuleProvider.get(), autocompleteDataProvider.get(), crashLoggerProvider.get(), resourcesProvider.get(), appConfigProvider.get(), remoteConfigServiceProvider.get(), httpClientProvider.get());
  }

  public static FlightsInfrastructureModule_OfferProviderClient$app_brReleaseFactory create(
      FlightsInfrastructureModule module,
      Provider<ApplicationSchedulers> applicationSchedulersProvider,
      Provider<AirTrafficRuleProvider> airTrafficRuleProvider,
      Provider<AutocompleteDataProvider> autocompleteDataProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<BizonRemoteConfigService> remoteConfigServiceProvider,
      Provider<HttpClient> httpClientProvider) {
    // Building the factory resolves no dependency; that waits for get().
    return new FlightsInfrastructureModule_OfferProviderClient$app_brReleaseFactory(module, applicationSchedulersProvider, airTrafficRuleProvider, autocompleteDataProvider, crashLoggerProvider, resourcesProvider, appConfigProvider, remoteConfigServiceProvider, httpClientProvider);
  }

  /**
   * Can be used when the dependencies are already in hand; the eight values are passed to the
   * module method in the order received.
   */
  public static OffersProviderClient provideOffersProviderClient(
      FlightsInfrastructureModule instance, ApplicationSchedulers applicationSchedulers,
      AirTrafficRuleProvider airTrafficRuleProvider,
      AutocompleteDataProvider autocompleteDataProvider, CrashLogger crashLogger,
      ResourcesProvider resourcesProvider, AppConfig appConfig,
      BizonRemoteConfigService remoteConfigService, HttpClient httpClient) {
    // A null OffersProviderClient from the module fails inside Preconditions.checkNotNullFromProvides rather than being
    // handed on to the code that injected it.
    return Preconditions.checkNotNullFromProvides(instance.provideOffersProviderClient(applicationSchedulers, airTrafficRuleProvider, autocompleteDataProvider, crashLogger, resourcesProvider, appConfig, remoteConfigService, httpClient));
  }
}
