/*
 * Builds the HotelDetailsRatingsScreen by calling HotelDetailsRatingsModule.provideScreen with a
 * UIContext, a ResourcesProvider and a HotelRatingDetailsModule. get() resolves those three
 * providers on each call and routes them through the static provideScreen, which turns a null
 * screen into an exception. The rating-details module comes from its own provider, so building
 * this screen also runs whatever that provider does.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.hotels.details.ratingsdetails.HotelRatingDetailsModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsRatingsScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsRatingsModule_ProvideScreenFactory implements Factory<HotelDetailsRatingsScreen> {
  private final HotelDetailsRatingsModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * This dependency is another module rather than an API: each screen requested through get() asks
   * this provider for a rating-details module.
   */
  private final Provider<HotelRatingDetailsModule> ratingDetailsModuleProvider;

  public HotelDetailsRatingsModule_ProvideScreenFactory(HotelDetailsRatingsModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<HotelRatingDetailsModule> ratingDetailsModuleProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.ratingDetailsModuleProvider = ratingDetailsModuleProvider;
  }

  @Override
  public HotelDetailsRatingsScreen get() {
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get(), ratingDetailsModuleProvider.get());
  }

  public static HotelDetailsRatingsModule_ProvideScreenFactory create(
      HotelDetailsRatingsModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<HotelRatingDetailsModule> ratingDetailsModuleProvider) {
    return new HotelDetailsRatingsModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider, ratingDetailsModuleProvider);
  }

  public static HotelDetailsRatingsScreen provideScreen(HotelDetailsRatingsModule instance,
      UIContext uiContext, ResourcesProvider resourcesProvider,
      HotelRatingDetailsModule ratingDetailsModule) {
    // A null from the module method raises NullPointerException, so no null screen leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider, ratingDetailsModule));
  }
}
