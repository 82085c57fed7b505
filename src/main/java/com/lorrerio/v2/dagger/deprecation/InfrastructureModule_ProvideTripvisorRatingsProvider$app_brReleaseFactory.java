/*
 * Supplies a TripAdvisorRatingsProvider from an HttpClient, partner data and the environment, via
 * InfrastructureModule.provideTripAdvisorRatingsProvider. get() resolves the three providers on
 * every call, HTTP client first. It forwards the results through the static
 * provideTripAdvisorRatingsProvider, which rejects a null result from the module. The factory
 * holds only the final references set in its constructor and keeps no built instance.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.v2.hotels.v2.tripadvisorratings.infrastructure.TripAdvisorRatingsProvider;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideTripvisorRatingsProvider$app_brReleaseFactory implements Factory<TripAdvisorRatingsProvider> {
  private final InfrastructureModule module;

  /**
   * Resolved first in get(), so a failure building the HTTP client stops the call before partner
   * data or the environment is fetched.
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<PartnerDataProvider> partnerDataProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  public InfrastructureModule_ProvideTripvisorRatingsProvider$app_brReleaseFactory(
      InfrastructureModule module, Provider<HttpClient> httpClientProvider,
      Provider<PartnerDataProvider> partnerDataProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.partnerDataProvider = partnerDataProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public TripAdvisorRatingsProvider get() {
    // No result is kept; each call repeats the three lookups and the module call.
    return provideTripAdvisorRatingsProvider(module, httpClientProvider.get(), partnerDataProvider.get(), environmentProvider.get());
  }

  public static InfrastructureModule_ProvideTripvisorRatingsProvider$app_brReleaseFactory create(
      InfrastructureModule module, Provider<HttpClient> httpClientProvider,
      Provider<PartnerDataProvider> partnerDataProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    // Forwards to the constructor and stores the providers unresolved until get() is called.
    return new InfrastructureModule_ProvideTripvisorRatingsProvider$app_brReleaseFactory(module, httpClientProvider, partnerDataProvider, environmentProvider);
  }

  public static TripAdvisorRatingsProvider provideTripAdvisorRatingsProvider(
      InfrastructureModule instance, HttpClient httpClient, PartnerDataProvider partnerDataProvider,
      EnvironmentProvider environmentProvider) {
    // Preconditions.checkNotNullFromProvides turns a null result into an immediate failure.
    return Preconditions.checkNotNullFromProvides(instance.provideTripAdvisorRatingsProvider(httpClient, partnerDataProvider, environmentProvider));
  }
}
