/*
 * Supplies a HotelRatingModule by calling HotelDetailsModule.provideHotelRatingModule with a
 * UIContext, a ResourcesProvider and a TripAdvisorRatingsApi taken from providers. get() resolves
 * all three on each call and forwards them, with the stored module, to the static
 * provideHotelRatingModule, which can also be called directly with ready values.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi;
import com.lorrerio.v2.presentation.hotels.details.ratings.HotelRatingModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsModule_ProvideHotelRatingModuleFactory implements Factory<HotelRatingModule> {
  private final HotelDetailsModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider;

  public HotelDetailsModule_ProvideHotelRatingModuleFactory(HotelDetailsModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.tripAdvisorRatingsApiProvider = tripAdvisorRatingsApiProvider;
  }

  @Override
  public HotelRatingModule get() {
    // No result is cached in this class, so each call invokes the module method again with freshly
    // resolved dependencies.
    return provideHotelRatingModule(module, uiContextProvider.get(), resourcesProvider.get(), tripAdvisorRatingsApiProvider.get());
  }

  /**
   * Equivalent to the constructor and performs no argument checks, so a null provider only fails
   * later, when get() dereferences it.
   */
  public static HotelDetailsModule_ProvideHotelRatingModuleFactory create(
      HotelDetailsModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider) {
    return new HotelDetailsModule_ProvideHotelRatingModuleFactory(module, uiContextProvider, resourcesProvider, tripAdvisorRatingsApiProvider);
  }

  public static HotelRatingModule provideHotelRatingModule(HotelDetailsModule instance,
      UIContext uiContext, ResourcesProvider resourcesProvider,
      TripAdvisorRatingsApi tripAdvisorRatingsApi) {
    // A null return from the module method causes a NullPointerException here instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelRatingModule(uiContext, resourcesProvider, tripAdvisorRatingsApi));
  }
}
