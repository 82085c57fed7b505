/*
 * Supplies AdvertisementApi instances from FlightOffersModule. Each get() takes a UIContext from
 * its provider and calls the module's provideAdvertisementApi, which builds a new AdvertisementApi
 * on every call.
 */
package com.lorrerio.v2.presentation.flights.offers.screen;

import com.lorrerio.v2.advertisement.AdvertisementApi;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightOffersModule_ProvideAdvertisementApiFactory implements Factory<AdvertisementApi> {
  private final FlightOffersModule module;

  private final Provider<UIContext> uIContextProvider;

  public FlightOffersModule_ProvideAdvertisementApiFactory(FlightOffersModule module,
      Provider<UIContext> uIContextProvider) {
    this.module = module;
    this.uIContextProvider = uIContextProvider;
  }

  public static FlightOffersModule_ProvideAdvertisementApiFactory create(FlightOffersModule module,
      Provider<UIContext> uIContextProvider) {
    return new FlightOffersModule_ProvideAdvertisementApiFactory(module, uIContextProvider);
  }

  public static AdvertisementApi provideAdvertisementApi(FlightOffersModule instance,
      UIContext uiContext) {
    // A null result is rejected here with an exception rather than handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisementApi(uiContext));
  }

  @Override
  public AdvertisementApi get() {
    // The provider is queried on each call and is never cached.
    return provideAdvertisementApi(module, uIContextProvider.get());
  }
}
