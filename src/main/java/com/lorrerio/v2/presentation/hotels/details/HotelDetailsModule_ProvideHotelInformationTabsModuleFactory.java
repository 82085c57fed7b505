/*
 * Supplies a HotelInformationTabsModule to a Dagger graph by delegating to
 * HotelDetailsModule.provideHotelInformationTabsModule. The constructor or create() stores one
 * module instance and four providers. Each get() pulls a value from every provider and passes them
 * through the static provide method, which rejects a null result from the module. Nothing is
 * cached in this class, so every get() call runs the module method again.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi;
import com.lorrerio.v2.presentation.hotels.details.infotabs.module.HotelInformationTabsModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsModule_ProvideHotelInformationTabsModuleFactory implements Factory<HotelInformationTabsModule> {
  /**
   * The module instance whose method builds the result; it is held for the factory's lifetime and
   * shared by every get() call.
   */
  private final HotelDetailsModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<HotelDetailsApi> hotelDetailsApiProvider;

  private final Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider;

  public HotelDetailsModule_ProvideHotelInformationTabsModuleFactory(HotelDetailsModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<HotelDetailsApi> hotelDetailsApiProvider,
      Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.hotelDetailsApiProvider = hotelDetailsApiProvider;
    this.tripAdvisorRatingsApiProvider = tripAdvisorRatingsApiProvider;
  }

  @Override
  public HotelInformationTabsModule get() {
    // Providers are queried left to right in parameter order; if one throws, the later ones are
    // not called and no module is built.
    return provideHotelInformationTabsModule(module, uiContextProvider.get(), resourcesProvider.get(), hotelDetailsApiProvider.get(), tripAdvisorRatingsApiProvider.get());
  }

  public static HotelDetailsModule_ProvideHotelInformationTabsModuleFactory create(
      HotelDetailsModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<HotelDetailsApi> hotelDetailsApiProvider,
      Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider) {
    return new HotelDetailsModule_ProvideHotelInformationTabsModuleFactory(module, uiContextProvider, resourcesProvider, hotelDetailsApiProvider, tripAdvisorRatingsApiProvider);
  }

  public static HotelInformationTabsModule provideHotelInformationTabsModule(
      HotelDetailsModule instance, UIContext uiContext, ResourcesProvider resourcesProvider,
      HotelDetailsApi hotelDetailsApi, TripAdvisorRatingsApi tripAdvisorRatingsApi) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelInformationTabsModule(uiContext, resourcesProvider, hotelDetailsApi, tripAdvisorRatingsApi));
  }
}
