/*
 * Builds the about-property screen from a UIContext, a ResourcesProvider and an
 * AboutPropertyModule, each taken from its own provider, by delegating to
 * HotelDetailsAboutPropertyModule.provideScreen. The constructor only stores references; nothing
 * is fetched until get(), which resolves all three dependencies on each call. create returns a
 * reusable factory, while the static provideScreen lets a caller invoke the module method directly
 * with values it has already resolved; both paths go through the same null check.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.hotels.details.aboutproperty.module.AboutPropertyModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAboutPropertyScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsAboutPropertyModule_ProvideScreenFactory implements Factory<HotelDetailsAboutPropertyScreen> {
    private final HotelDetailsAboutPropertyModule module;
    private final Provider<UIContext> uiContextProvider;
    private final Provider<ResourcesProvider> resourcesProvider;
    /**
     * Whether several screens share one AboutPropertyModule depends on whether this provider
     * caches; the factory itself does not.
     */
    private final Provider<AboutPropertyModule> aboutPropertyModuleProvider;

    public HotelDetailsAboutPropertyModule_ProvideScreenFactory(
            HotelDetailsAboutPropertyModule module,
            Provider<UIContext> uiContextProvider,
            Provider<ResourcesProvider> resourcesProvider,
            Provider<AboutPropertyModule> aboutPropertyModuleProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.resourcesProvider = resourcesProvider;
        this.aboutPropertyModuleProvider = aboutPropertyModuleProvider;
    }

    @Override
    public HotelDetailsAboutPropertyScreen get() {
        // Dependencies are fetched in parameter order: context, then resources, then the
        // about-property module, which may itself trigger building that module.
        return provideScreen(
                module,
                uiContextProvider.get(),
                resourcesProvider.get(),
                aboutPropertyModuleProvider.get());
    }

    public static HotelDetailsAboutPropertyModule_ProvideScreenFactory create(
            HotelDetailsAboutPropertyModule module,
            Provider<UIContext> uiContextProvider,
            Provider<ResourcesProvider> resourcesProvider,
            Provider<AboutPropertyModule> aboutPropertyModuleProvider) {
        return new HotelDetailsAboutPropertyModule_ProvideScreenFactory(
                module, uiContextProvider, resourcesProvider, aboutPropertyModuleProvider);
    }

    public static HotelDetailsAboutPropertyScreen provideScreen(
            HotelDetailsAboutPropertyModule instance,
            UIContext uiContext,
            ResourcesProvider resourcesProvider,
            AboutPropertyModule aboutPropertyModule) {
        // Throws NullPointerException when the module's provideScreen returns null, so callers
        // never receive a null screen.
        return Preconditions.checkNotNullFromProvides(
                instance.provideScreen(
                        uiContext, resourcesProvider, aboutPropertyModule));
    }
}
