/*
 * Produces the autocomplete screen by resolving the UI context, location service and resources
 * providers on each get. It passes them to the ServicesComponentModule's createScreen through the
 * static provideScreen, which rejects a null screen.
 */
package com.lorrerio.v2.presentation.shared.autocomplete.screen;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.autocomplete.screen.AutocompleteScreen;
import com.lorrerio.v2.presentation.services.location.LocationService;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesComponentModule_ProvideScreenFactory implements Factory<AutocompleteScreen> {
    /**
     * Supplies createScreen; it is held for the factory's lifetime.
     */
    private final ServicesComponentModule module;

    private final Provider<UIContext> uiContextProvider;

    private final Provider<LocationService> locationServiceProvider;

    private final Provider<ResourcesProvider> androidResourcesProvider;

    public ServicesComponentModule_ProvideScreenFactory(ServicesComponentModule module, Provider<UIContext> uiContextProvider, Provider<LocationService> locationServiceProvider, Provider<ResourcesProvider> androidResourcesProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.androidResourcesProvider = androidResourcesProvider;
    }

    @Override
    public AutocompleteScreen get() {
        return provideScreen(module, uiContextProvider.get(), locationServiceProvider.get(), androidResourcesProvider.get());
    }

    /**
     * Stores the module and providers without calling them, so no dependency is fetched until get.
     */
    public static ServicesComponentModule_ProvideScreenFactory create(ServicesComponentModule module, Provider<UIContext> uiContextProvider, Provider<LocationService> locationServiceProvider, Provider<ResourcesProvider> androidResourcesProvider) {
        return new ServicesComponentModule_ProvideScreenFactory(module, uiContextProvider, locationServiceProvider, androidResourcesProvider);
    }

    /**
     * Throws NullPointerException when createScreen returns null; usable directly with values
     * already in hand.
     */
    public static AutocompleteScreen provideScreen(ServicesComponentModule instance, UIContext uiContext, LocationService locationService, ResourcesProvider resourcesProvider) {
        return Preconditions.checkNotNullFromProvides(instance.createScreen(uiContext, locationService, resourcesProvider));
    }
}
