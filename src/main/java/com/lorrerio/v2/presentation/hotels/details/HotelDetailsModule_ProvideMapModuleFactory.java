/*
 * Supplies a HotelDetailsMiniMapModule by delegating to HotelDetailsModule.provideMapModule. It
 * holds the module plus providers for UIContext, ResourcesProvider, HotelDetailsApi and
 * HotelVariantsApi. get() resolves those four in order and routes them through the static
 * provideMapModule, which guards against a null result. Unlike the rating and tabs factories in
 * this package, it pairs the details API with the variants API rather than the ratings API.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi;
import com.lorrerio.v2.presentation.hotels.details.minimap.HotelDetailsMiniMapModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsModule_ProvideMapModuleFactory implements Factory<HotelDetailsMiniMapModule> {
  private final HotelDetailsModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<HotelDetailsApi> hotelDetailsApiProvider;

  /**
   * The variants source handed to the map module alongside the hotel details API; it is resolved
   * anew on every get().
   */
  private final Provider<HotelVariantsApi> hotelVariantsApiProvider;

  public HotelDetailsModule_ProvideMapModuleFactory(HotelDetailsModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<HotelDetailsApi> hotelDetailsApiProvider,
      Provider<HotelVariantsApi> hotelVariantsApiProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.hotelDetailsApiProvider = hotelDetailsApiProvider;
    this.hotelVariantsApiProvider = hotelVariantsApiProvider;
  }

  @Override
  public HotelDetailsMiniMapModule get() {
    // Every call resolves all four providers before the module runs, so a failure in any provider
    // aborts construction without calling the module.
    return provideMapModule(module, uiContextProvider.get(), resourcesProvider.get(), hotelDetailsApiProvider.get(), hotelVariantsApiProvider.get());
  }

  public static HotelDetailsModule_ProvideMapModuleFactory create(HotelDetailsModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<HotelDetailsApi> hotelDetailsApiProvider,
      Provider<HotelVariantsApi> hotelVariantsApiProvider) {
    return new HotelDetailsModule_ProvideMapModuleFactory(module, uiContextProvider, resourcesProvider, hotelDetailsApiProvider, hotelVariantsApiProvider);
  }

  public static HotelDetailsMiniMapModule provideMapModule(HotelDetailsModule instance,
      UIContext uiContext, ResourcesProvider resourcesProvider, HotelDetailsApi hotelDetailsApi,
      HotelVariantsApi hotelVariantsApi) {
    // A null from the module method becomes a NullPointerException rather than a null map module.
    return Preconditions.checkNotNullFromProvides(instance.provideMapModule(uiContext, resourcesProvider, hotelDetailsApi, hotelVariantsApi));
  }
}
