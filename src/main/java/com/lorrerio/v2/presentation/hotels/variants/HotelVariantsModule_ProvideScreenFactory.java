/*
 * Supplies a HotelVariantsScreen by calling HotelVariantsModule.provideScreen with a UIContext and
 * a ResourcesProvider fetched at call time. The component in this package wraps this factory in
 * DoubleCheck, so there it runs only once per component, and the factory caches nothing itself.
 */
package com.lorrerio.v2.presentation.hotels.variants;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.hotels.variants.screen.HotelVariantsScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelVariantsModule_ProvideScreenFactory implements Factory<HotelVariantsScreen> {
    private final HotelVariantsModule module;

    private final Provider<UIContext> uiContextProvider;

    private final Provider<ResourcesProvider> resourcesProvider;

    public HotelVariantsModule_ProvideScreenFactory(HotelVariantsModule module,
            Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public HotelVariantsScreen get() {
        // The UI context is resolved before resources, and both are fetched anew on every call to
        // this factory.
        return provideScreen(module, uiContextProvider.get(), resourcesProvider.get());
    }

    public static HotelVariantsModule_ProvideScreenFactory create(HotelVariantsModule module,
            Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
        return new HotelVariantsModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider);
    }

    public static HotelVariantsScreen provideScreen(HotelVariantsModule instance,
            UIContext uiContext, ResourcesProvider resourcesProvider) {
        // Static so callers holding the dependencies can skip the factory; a null screen from the
        // module fails here instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider));
    }
}
