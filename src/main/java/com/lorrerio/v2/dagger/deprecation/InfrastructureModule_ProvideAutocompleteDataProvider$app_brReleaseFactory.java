/*
 * Creates the AutocompleteDataProvider by resolving a CrashLogger, PartnerDataProvider, ktor
 * HttpClient, AutocompleteConfigProvider and EnvironmentProvider and handing them to
 * InfrastructureModule.provideAutocompleteDataProvider. The factory stores only the module and
 * five Providers; get resolves them and delegates to the static method, which in turn calls the
 * module. Nothing is cached, so each get call builds through the module again.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.infrastructure.common.autocomplete.AutocompleteConfigProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideAutocompleteDataProvider$app_brReleaseFactory implements Factory<AutocompleteDataProvider> {
  private final InfrastructureModule module;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Field holds a Provider of PartnerDataProvider; calling get on it yields the partner data
   * object, not another Provider.
   */
  private final Provider<PartnerDataProvider> partnerDataProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AutocompleteConfigProvider> autocompleteConfigProvider;

  /**
   * Environment source, passed last both here and to the module method.
   */
  private final Provider<EnvironmentProvider> environmentProvider;

  public InfrastructureModule_ProvideAutocompleteDataProvider$app_brReleaseFactory(
      InfrastructureModule module, Provider<CrashLogger> crashLoggerProvider,
      Provider<PartnerDataProvider> partnerDataProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<AutocompleteConfigProvider> autocompleteConfigProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    this.module = module;
    this.crashLoggerProvider = crashLoggerProvider;
    this.partnerDataProvider = partnerDataProvider;
    this.httpClientProvider = httpClientProvider;
    this.autocompleteConfigProvider = autocompleteConfigProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AutocompleteDataProvider get() {
    // Resolves all five Providers before the module runs, so a failure in any of them surfaces
    // here before the module method is called; the argument order matches the static method's
    // parameters one for one.
    return provideAutocompleteDataProvider(module, crashLoggerProvider.get(), partnerDataProvider.get(), httpClientProvider.get(), autocompleteConfigProvider.get(), environmentProvider.get());
  }

  public static InfrastructureModule_ProvideAutocompleteDataProvider$app_brReleaseFactory create(
      InfrastructureModule module, Provider<CrashLogger> crashLoggerProvider,
      Provider<PartnerDataProvider> partnerDataProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<AutocompleteConfigProvider> autocompleteConfigProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    // Wiring only: no Provider is resolved here; resolution waits for get.
    return new InfrastructureModule_ProvideAutocompleteDataProvider$app_brReleaseFactory(module, crashLoggerProvider, partnerDataProvider, httpClientProvider, autocompleteConfigProvider, environmentProvider);
  }

  /**
   * Takes resolved values instead of Providers, so it performs no lookups of its own.
   */
  public static AutocompleteDataProvider provideAutocompleteDataProvider(
      InfrastructureModule instance, CrashLogger crashLogger,
      PartnerDataProvider partnerDataProvider, HttpClient httpClient,
      AutocompleteConfigProvider autocompleteConfigProvider,
      EnvironmentProvider environmentProvider) {
    // A null from the module is handled by Preconditions.checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAutocompleteDataProvider(crashLogger, partnerDataProvider, httpClient, autocompleteConfigProvider, environmentProvider));
  }
}
