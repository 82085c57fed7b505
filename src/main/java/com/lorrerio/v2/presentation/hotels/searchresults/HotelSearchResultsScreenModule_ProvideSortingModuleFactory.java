/*
 * Supplies a HotelsResultsSortPickerModule by calling
 * HotelSearchResultsScreenModule.provideSortingModule with a UIContext and Resources. Both are
 * fetched from their providers on each get(), and no result is cached here. The static
 * provideSortingModule does the call and rejects a null result.
 */
package com.lorrerio.v2.presentation.hotels.searchresults;

import android.content.res.Resources;

import com.lorrerio.v2.presentation.hotels.searchresults.sorting.module.HotelsResultsSortPickerModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelSearchResultsScreenModule_ProvideSortingModuleFactory
        implements Factory<HotelsResultsSortPickerModule> {
    private final HotelSearchResultsScreenModule module;

    private final Provider<UIContext> uiContextProvider;

    private final Provider<Resources> resourcesProvider;

    public HotelSearchResultsScreenModule_ProvideSortingModuleFactory(
            HotelSearchResultsScreenModule module,
            Provider<UIContext> uiContextProvider,
            Provider<Resources> resourcesProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public HotelsResultsSortPickerModule get() {
        // Unlike the search-results factory, no Context is needed; the UI context is resolved
        // first, then resources.
        return provideSortingModule(module, uiContextProvider.get(), resourcesProvider.get());
    }

    public static HotelSearchResultsScreenModule_ProvideSortingModuleFactory create(
            HotelSearchResultsScreenModule module,
            Provider<UIContext> uiContextProvider,
            Provider<Resources> resourcesProvider) {
        return new HotelSearchResultsScreenModule_ProvideSortingModuleFactory(
                module, uiContextProvider, resourcesProvider);
    }

    /**
     * Static so a caller with the dependencies in hand can bypass the factory;
     * checkNotNullFromProvides fails instead of passing on a null from the module method.
     */
    public static HotelsResultsSortPickerModule provideSortingModule(
            HotelSearchResultsScreenModule instance,
            UIContext uiContext,
            Resources resources) {
        return Preconditions.checkNotNullFromProvides(instance.provideSortingModule(uiContext, resources));
    }
}
