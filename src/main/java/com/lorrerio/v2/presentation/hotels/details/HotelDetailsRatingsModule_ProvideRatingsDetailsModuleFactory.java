/*
 * Supplies a HotelRatingDetailsModule from HotelDetailsRatingsModule, a different module class
 * from the one behind the other hotel-details factories here. It keeps that module and providers
 * for UIContext, ResourcesProvider and TripAdvisorRatingsApi. get() resolves the three values and
 * passes them to the static provideRatingsDetailsModule, which calls the module and refuses a null
 * result. Its product type matches what HotelDetailsRatingsModule_ProvideScreenFactory expects
 * from its ratingDetailsModuleProvider.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi;
import com.lorrerio.v2.presentation.hotels.details.ratingsdetails.HotelRatingDetailsModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsRatingsModule_ProvideRatingsDetailsModuleFactory implements Factory<HotelRatingDetailsModule> {
  /**
   * Held so that the instance method can be invoked; the static entry point below takes the module
   * as an explicit argument instead.
   */
  private final HotelDetailsRatingsModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider;

  public HotelDetailsRatingsModule_ProvideRatingsDetailsModuleFactory(
      HotelDetailsRatingsModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.tripAdvisorRatingsApiProvider = tripAdvisorRatingsApiProvider;
  }

  @Override
  public HotelRatingDetailsModule get() {
    return provideRatingsDetailsModule(module, uiContextProvider.get(), resourcesProvider.get(), tripAdvisorRatingsApiProvider.get());
  }

  public static HotelDetailsRatingsModule_ProvideRatingsDetailsModuleFactory create(
      HotelDetailsRatingsModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider) {
    return new HotelDetailsRatingsModule_ProvideRatingsDetailsModuleFactory(module, uiContextProvider, resourcesProvider, tripAdvisorRatingsApiProvider);
  }

  public static HotelRatingDetailsModule provideRatingsDetailsModule(
      HotelDetailsRatingsModule instance, UIContext uiContext, ResourcesProvider resourcesProvider,
      TripAdvisorRatingsApi tripAdvisorRatingsApi) {
    // A NullPointerException is thrown here if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingsDetailsModule(uiContext, resourcesProvider, tripAdvisorRatingsApi));
  }
}
