/*
 * Supplies AmenitiesModule objects for the hotel details amenities section. get() resolves a
 * UIContext, a HotelDetailsApi and a ResourcesProvider from the stored providers and forwards
 * them, together with the HotelDetailsAmenitiesModule instance, to the static
 * provideAmenitiesModule. That helper calls the module's method and enforces a non-null result. No
 * instance is remembered between calls, so caching, if wanted, belongs to whoever wraps this
 * factory.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.presentation.hotels.details.amenities.module.AmenitiesModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsAmenitiesModule_ProvideAmenitiesModuleFactory implements Factory<AmenitiesModule> {
    private final HotelDetailsAmenitiesModule module;
    private final Provider<UIContext> uiContextProvider;
    private final Provider<HotelDetailsApi> hotelDetailsApiProvider;
    /**
     * Unlike the about-property module factory, this one also needs resources, so the arguments
     * run context, API, then resources, matching the module method's parameters.
     */
    private final Provider<ResourcesProvider> resourcesProvider;

    public HotelDetailsAmenitiesModule_ProvideAmenitiesModuleFactory(
            HotelDetailsAmenitiesModule module,
            Provider<UIContext> uiContextProvider,
            Provider<HotelDetailsApi> hotelDetailsApiProvider,
            Provider<ResourcesProvider> resourcesProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.hotelDetailsApiProvider = hotelDetailsApiProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public AmenitiesModule get() {
        // A failure in any provider stops evaluation at that point, and the remaining providers
        // and the module method are skipped.
        return provideAmenitiesModule(
                module,
                uiContextProvider.get(),
                hotelDetailsApiProvider.get(),
                resourcesProvider.get());
    }

    public static HotelDetailsAmenitiesModule_ProvideAmenitiesModuleFactory create(
            HotelDetailsAmenitiesModule module,
            Provider<UIContext> uiContextProvider,
            Provider<HotelDetailsApi> hotelDetailsApiProvider,
            Provider<ResourcesProvider> resourcesProvider) {
        return new HotelDetailsAmenitiesModule_ProvideAmenitiesModuleFactory(
                module, uiContextProvider, hotelDetailsApiProvider, resourcesProvider);
    }

    public static AmenitiesModule provideAmenitiesModule(
            HotelDetailsAmenitiesModule instance,
            UIContext uiContext,
            HotelDetailsApi hotelDetailsApi,
            ResourcesProvider resourcesProvider) {
        // A null from the module method becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                instance.provideAmenitiesModule(
                        uiContext, hotelDetailsApi, resourcesProvider));
    }
}
