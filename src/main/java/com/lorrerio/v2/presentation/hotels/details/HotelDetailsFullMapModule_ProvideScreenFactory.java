/*
 * Creates the full-map screen directly from a UIContext, a ResourcesProvider and a HotelDetailsApi
 * by calling HotelDetailsFullMapModule.provideScreen. Unlike the other screen factories here, it
 * does not receive a feature module built by a sibling factory; the API goes straight into the
 * screen. get() fetches all three values on each call, and the static helper enforces a non-null
 * screen.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsFullMapScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsFullMapModule_ProvideScreenFactory implements Factory<HotelDetailsFullMapScreen> {
    private final HotelDetailsFullMapModule module;
    private final Provider<UIContext> uiContextProvider;
    private final Provider<ResourcesProvider> resourcesProvider;
    /**
     * The screen depends on the API directly rather than on an intermediate module, so no module
     * provider is stored.
     */
    private final Provider<HotelDetailsApi> hotelDetailsApiProvider;

    public HotelDetailsFullMapModule_ProvideScreenFactory(
            HotelDetailsFullMapModule module,
            Provider<UIContext> uiContextProvider,
            Provider<ResourcesProvider> resourcesProvider,
            Provider<HotelDetailsApi> hotelDetailsApiProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.resourcesProvider = resourcesProvider;
        this.hotelDetailsApiProvider = hotelDetailsApiProvider;
    }

    @Override
    public HotelDetailsFullMapScreen get() {
        // Fetch order is context, resources, API, matching provideScreen's parameters; an
        // exception from one provider skips the remaining fetches.
        return provideScreen(
                module,
                uiContextProvider.get(),
                resourcesProvider.get(),
                hotelDetailsApiProvider.get());
    }

    public static HotelDetailsFullMapModule_ProvideScreenFactory create(
            HotelDetailsFullMapModule module,
            Provider<UIContext> uiContextProvider,
            Provider<ResourcesProvider> resourcesProvider,
            Provider<HotelDetailsApi> hotelDetailsApiProvider) {
        return new HotelDetailsFullMapModule_ProvideScreenFactory(
                module, uiContextProvider, resourcesProvider, hotelDetailsApiProvider);
    }

    public static HotelDetailsFullMapScreen provideScreen(
            HotelDetailsFullMapModule module,
            UIContext uiContext,
            ResourcesProvider resourcesProvider,
            HotelDetailsApi hotelDetailsApi) {
        // A null screen from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideScreen(uiContext, resourcesProvider, hotelDetailsApi));
    }
}
