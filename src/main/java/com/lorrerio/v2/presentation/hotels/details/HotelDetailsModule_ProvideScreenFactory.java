/*
 * Builds the HotelDetailsScreen, the composite that receives the gallery, information-tabs, rating
 * and mini-map modules along with the hotel APIs. It stores a HotelDetailsModule and nine
 * providers. get() resolves each provider once, in constructor order, and hands the results to the
 * static provideScreen, which calls HotelDetailsModule.provideScreen and rejects a null return.
 * When the sub-module providers are the sibling factories in this package, one get() here also
 * runs their module methods, each resolving its own dependencies.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi;
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi;
import com.lorrerio.v2.presentation.hotels.details.imagesgallery.module.ImagesGalleryModule;
import com.lorrerio.v2.presentation.hotels.details.infotabs.module.HotelInformationTabsModule;
import com.lorrerio.v2.presentation.hotels.details.minimap.HotelDetailsMiniMapModule;
import com.lorrerio.v2.presentation.hotels.details.ratings.HotelRatingModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsModule_ProvideScreenFactory implements Factory<HotelDetailsScreen> {
  private final HotelDetailsModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<HotelDetailsApi> hotelDetailsApiProvider;

  /**
   * These four sub-module providers are each called once per get() on the screen factory, so a
   * screen receives one instance of each part as produced at that moment.
   */
  private final Provider<ImagesGalleryModule> imagesGalleryModuleProvider;

  private final Provider<HotelInformationTabsModule> hotelInformationTabsModuleProvider;

  private final Provider<HotelRatingModule> hotelRatingModuleProvider;

  private final Provider<HotelDetailsMiniMapModule> hotelDetailsMiniMapModuleProvider;

  /**
   * The ratings and variants APIs go to the screen directly and also to the rating, tabs and map
   * modules through their own factories. Whether the screen sees the same API instances as those
   * modules depends on how the providers are bound.
   */
  private final Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider;

  private final Provider<HotelVariantsApi> hotelVariantsApiProvider;

  public HotelDetailsModule_ProvideScreenFactory(HotelDetailsModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<HotelDetailsApi> hotelDetailsApiProvider,
      Provider<ImagesGalleryModule> imagesGalleryModuleProvider,
      Provider<HotelInformationTabsModule> hotelInformationTabsModuleProvider,
      Provider<HotelRatingModule> hotelRatingModuleProvider,
      Provider<HotelDetailsMiniMapModule> hotelDetailsMiniMapModuleProvider,
      Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider,
      Provider<HotelVariantsApi> hotelVariantsApiProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.hotelDetailsApiProvider = hotelDetailsApiProvider;
    this.imagesGalleryModuleProvider = imagesGalleryModuleProvider;
    this.hotelInformationTabsModuleProvider = hotelInformationTabsModuleProvider;
    this.hotelRatingModuleProvider = hotelRatingModuleProvider;
    this.hotelDetailsMiniMapModuleProvider = hotelDetailsMiniMapModuleProvider;
    this.tripAdvisorRatingsApiProvider = tripAdvisorRatingsApiProvider;
    this.hotelVariantsApiProvider = hotelVariantsApiProvider;
  }

  @Override
  public HotelDetailsScreen get() {
    // Ten values are gathered per call: the stored module plus nine provider results, resolved
    // left to right. An exception from any provider stops the chain, and the remaining providers
    // are not queried.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get(), hotelDetailsApiProvider.get(), imagesGalleryModuleProvider.get(), hotelInformationTabsModuleProvider.get(), hotelRatingModuleProvider.get(), hotelDetailsMiniMapModuleProvider.get(), tripAdvisorRatingsApiProvider.get(), hotelVariantsApiProvider.get());
  }

  public static HotelDetailsModule_ProvideScreenFactory create(HotelDetailsModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<HotelDetailsApi> hotelDetailsApiProvider,
      Provider<ImagesGalleryModule> imagesGalleryModuleProvider,
      Provider<HotelInformationTabsModule> hotelInformationTabsModuleProvider,
      Provider<HotelRatingModule> hotelRatingModuleProvider,
      Provider<HotelDetailsMiniMapModule> hotelDetailsMiniMapModuleProvider,
      Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider,
      Provider<HotelVariantsApi> hotelVariantsApiProvider) {
    // No validation happens at creation; a null provider surfaces only as a NullPointerException
    // on the first get().
    return new HotelDetailsModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider, hotelDetailsApiProvider, imagesGalleryModuleProvider, hotelInformationTabsModuleProvider, hotelRatingModuleProvider, hotelDetailsMiniMapModuleProvider, tripAdvisorRatingsApiProvider, hotelVariantsApiProvider);
  }

  public static HotelDetailsScreen provideScreen(HotelDetailsModule instance, UIContext uiContext,
      ResourcesProvider resourcesProvider, HotelDetailsApi hotelDetailsApi,
      ImagesGalleryModule imagesGalleryModule,
      HotelInformationTabsModule hotelInformationTabsModule,
      HotelRatingModule hotelRatingModule, HotelDetailsMiniMapModule hotelDetailsMiniMapModule,
      TripAdvisorRatingsApi tripAdvisorRatingsApi, HotelVariantsApi hotelVariantsApi) {
    // The screen returned by the module is checked for null here, so get() either yields a screen
    // or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider, hotelDetailsApi, imagesGalleryModule, hotelInformationTabsModule, hotelRatingModule, hotelDetailsMiniMapModule, tripAdvisorRatingsApi, hotelVariantsApi));
  }
}
