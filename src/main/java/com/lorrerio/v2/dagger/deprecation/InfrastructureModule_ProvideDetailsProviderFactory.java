/*
 * Supplies a HotelDetailsProvider by resolving a PartnerDataProvider, a ktor HttpClient and an
 * EnvironmentProvider and passing them to InfrastructureModule.provideDetailsProvider. get
 * resolves the Providers and delegates to the static provideDetailsProvider, which calls the
 * module; no built instance is kept, so each get call reaches the module again.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.v2.hotels.v2.hoteldetails.infrastructure.HotelDetailsProvider;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideDetailsProviderFactory implements Factory<HotelDetailsProvider> {
  private final InfrastructureModule module;

  private final Provider<PartnerDataProvider> partnerDataProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  public InfrastructureModule_ProvideDetailsProviderFactory(InfrastructureModule module,
      Provider<PartnerDataProvider> partnerDataProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    this.module = module;
    this.partnerDataProvider = partnerDataProvider;
    this.httpClientProvider = httpClientProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HotelDetailsProvider get() {
    // Resolution order is partner data, HTTP client, environment, the same as the module's
    // parameters; the three types differ, so a reordering would be caught at compile time.
    return provideDetailsProvider(module, partnerDataProvider.get(), httpClientProvider.get(), environmentProvider.get());
  }

  public static InfrastructureModule_ProvideDetailsProviderFactory create(
      InfrastructureModule module, Provider<PartnerDataProvider> partnerDataProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    // Stores the module and Providers without resolving any of them.
    return new InfrastructureModule_ProvideDetailsProviderFactory(module, partnerDataProvider, httpClientProvider, environmentProvider);
  }

  /**
   * Accepts resolved values, so code already holding them can call it directly without a factory
   * instance.
   */
  public static HotelDetailsProvider provideDetailsProvider(InfrastructureModule instance,
      PartnerDataProvider partnerDataProvider, HttpClient httpClient,
      EnvironmentProvider environmentProvider) {
    // A null from the module is handled by Preconditions.checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailsProvider(partnerDataProvider, httpClient, environmentProvider));
  }
}
