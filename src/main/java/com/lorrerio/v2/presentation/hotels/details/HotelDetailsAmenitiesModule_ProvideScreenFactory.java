/*
 * Creates the amenities screen from a UIContext and an AmenitiesModule by calling
 * HotelDetailsAmenitiesModule.provideScreen. Each get() resolves both dependencies again and runs
 * the module method again; the factory keeps no result between calls.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.presentation.hotels.details.amenities.module.AmenitiesModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAmenitiesScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsAmenitiesModule_ProvideScreenFactory implements Factory<HotelDetailsAmenitiesScreen> {
    private final HotelDetailsAmenitiesModule module;
    private final Provider<UIContext> uiContextProvider;
    /**
     * Whether successive screens share one AmenitiesModule depends entirely on whether this
     * provider caches.
     */
    private final Provider<AmenitiesModule> amenitiesModuleProvider;

    public HotelDetailsAmenitiesModule_ProvideScreenFactory(
            HotelDetailsAmenitiesModule module,
            Provider<UIContext> uiContextProvider,
            Provider<AmenitiesModule> amenitiesModuleProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.amenitiesModuleProvider = amenitiesModuleProvider;
    }

    @Override
    public HotelDetailsAmenitiesScreen get() {
        // The context is fetched before the amenities module; an exception from either provider
        // prevents the screen from being built.
        return provideScreen(
                module, uiContextProvider.get(), amenitiesModuleProvider.get());
    }

    public static HotelDetailsAmenitiesModule_ProvideScreenFactory create(
            HotelDetailsAmenitiesModule module,
            Provider<UIContext> uiContextProvider,
            Provider<AmenitiesModule> amenitiesModuleProvider) {
        return new HotelDetailsAmenitiesModule_ProvideScreenFactory(
                module, uiContextProvider, amenitiesModuleProvider);
    }

    public static HotelDetailsAmenitiesScreen provideScreen(
            HotelDetailsAmenitiesModule instance,
            UIContext uiContext,
            AmenitiesModule amenitiesModule) {
        // Rejects a null screen with NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.provideScreen(uiContext, amenitiesModule));
    }
}
