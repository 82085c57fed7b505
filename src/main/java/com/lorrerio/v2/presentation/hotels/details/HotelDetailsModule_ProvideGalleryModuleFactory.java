/*
 * Produces the ImagesGalleryModule from the main HotelDetailsModule rather than from a per-section
 * module. get() resolves a UIContext, a HotelDetailsApi and a ResourcesProvider from the stored
 * providers and passes them to the static provideGalleryModule, which calls
 * HotelDetailsModule.provideGalleryModule and rejects a null result. No result is kept between
 * calls, so each get() runs the module method again.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.presentation.hotels.details.imagesgallery.module.ImagesGalleryModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsModule_ProvideGalleryModuleFactory implements Factory<ImagesGalleryModule> {
    private final HotelDetailsModule module;
    private final Provider<UIContext> uiContextProvider;
    private final Provider<HotelDetailsApi> hotelDetailsApiProvider;
    /**
     * Resources are the third argument, after context and API, matching provideGalleryModule's
     * parameter order.
     */
    private final Provider<ResourcesProvider> resourcesProvider;

    public HotelDetailsModule_ProvideGalleryModuleFactory(
            HotelDetailsModule module,
            Provider<UIContext> uiContextProvider,
            Provider<HotelDetailsApi> hotelDetailsApiProvider,
            Provider<ResourcesProvider> resourcesProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.hotelDetailsApiProvider = hotelDetailsApiProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ImagesGalleryModule get() {
        // Providers are queried left to right; an exception from any of them skips the rest and
        // the module method.
        return provideGalleryModule(
                module,
                uiContextProvider.get(),
                hotelDetailsApiProvider.get(),
                resourcesProvider.get());
    }

    public static HotelDetailsModule_ProvideGalleryModuleFactory create(
            HotelDetailsModule module,
            Provider<UIContext> uiContextProvider,
            Provider<HotelDetailsApi> hotelDetailsApiProvider,
            Provider<ResourcesProvider> resourcesProvider) {
        return new HotelDetailsModule_ProvideGalleryModuleFactory(
                module, uiContextProvider, hotelDetailsApiProvider, resourcesProvider);
    }

    public static ImagesGalleryModule provideGalleryModule(
            HotelDetailsModule instance,
            UIContext uiContext,
            HotelDetailsApi hotelDetailsApi,
            ResourcesProvider resourcesProvider) {
        // A null gallery module becomes a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(
                instance.provideGalleryModule(uiContext, hotelDetailsApi, resourcesProvider));
    }
}
