/*
 * Supplies a BookingServiceClient that the module's provideBookingServiceClient builds from an
 * HttpClient and an OrderPlacingGateway. get() resolves both providers and passes them through the
 * static provideBookingServiceClient, where the module builds the client. The gateway is the same
 * OrderPlacingGateway type that the provideOrderPlacingGateway factory in this package supplies.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.core.flights.order.infrastructure.bookingservice.BookingServiceClient;
import com.lorrerio.v2.thirdparties.dbr.contract.OrderPlacingGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class FlightsInfrastructureModule_ProvideBookingServiceClient$app_brReleaseFactory implements Factory<BookingServiceClient> {
  private final FlightsInfrastructureModule module;

  /**
   * Read only in get(), so the HTTP client is looked up per request.
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<OrderPlacingGateway> orderPlacingGatewayProvider;

  public FlightsInfrastructureModule_ProvideBookingServiceClient$app_brReleaseFactory(
      FlightsInfrastructureModule module, Provider<HttpClient> httpClientProvider,
      Provider<OrderPlacingGateway> orderPlacingGatewayProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.orderPlacingGatewayProvider = orderPlacingGatewayProvider;
  }

  @Override
  public BookingServiceClient get() {
    // The HTTP client is resolved before the gateway; if its provider throws, the gateway is never
    // requested and the module is not called.
    return provideBookingServiceClient(module, httpClientProvider.get(), orderPlacingGatewayProvider.get());
  }

  public static FlightsInfrastructureModule_ProvideBookingServiceClient$app_brReleaseFactory create(
      FlightsInfrastructureModule module, Provider<HttpClient> httpClientProvider,
      Provider<OrderPlacingGateway> orderPlacingGatewayProvider) {
    // Builds the factory without resolving either provider.
    return new FlightsInfrastructureModule_ProvideBookingServiceClient$app_brReleaseFactory(module, httpClientProvider, orderPlacingGatewayProvider);
  }

  /**
   * Accepts resolved dependencies so the client can be built without going through Provider
   * objects.
   */
  public static BookingServiceClient provideBookingServiceClient(FlightsInfrastructureModule instance,
      HttpClient httpClient, OrderPlacingGateway orderPlacingGateway) {
    // A null BookingServiceClient from the module is rejected by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingServiceClient(httpClient, orderPlacingGateway));
  }
}
