/*
 * Supplies a HotelSearchResultsListModule to the injector by delegating to
 * HotelSearchResultsScreenModule.provideSearchResultsModule. The factory keeps the module instance
 * plus three providers, and each get() pulls a Context, UIContext and Resources from them at call
 * time and passes them to the static provideSearchResultsModule. Nothing is cached here, so every
 * get() calls the module method again unless a caching wrapper sits around this factory.
 */
package com.lorrerio.v2.presentation.hotels.searchresults;

import android.content.Context;
import android.content.res.Resources;

import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelSearchResultsScreenModule_ProvideSearchResultsModuleFactory
        implements Factory<HotelSearchResultsListModule> {
    private final HotelSearchResultsScreenModule module;

    private final Provider<Context> contextProvider;

    private final Provider<UIContext> uiContextProvider;

    private final Provider<Resources> resourcesProvider;

    public HotelSearchResultsScreenModule_ProvideSearchResultsModuleFactory(
            HotelSearchResultsScreenModule module,
            Provider<Context> contextProvider,
            Provider<UIContext> uiContextProvider,
            Provider<Resources> resourcesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.uiContextProvider = uiContextProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public HotelSearchResultsListModule get() {
        // Arguments are evaluated left to right (context, UI context, then resources), so a
        // provider that throws stops the call before the module method runs.
        return provideSearchResultsModule(
                module, contextProvider.get(), uiContextProvider.get(), resourcesProvider.get());
    }

    /**
     * Equivalent to the constructor; it only stores the references and resolves nothing until
     * get() is called.
     */
    public static HotelSearchResultsScreenModule_ProvideSearchResultsModuleFactory create(
            HotelSearchResultsScreenModule module,
            Provider<Context> contextProvider,
            Provider<UIContext> uiContextProvider,
            Provider<Resources> resourcesProvider) {
        return new HotelSearchResultsScreenModule_ProvideSearchResultsModuleFactory(
                module, contextProvider, uiContextProvider, resourcesProvider);
    }

    /**
     * Static so a caller that already holds the three dependencies can get the module without
     * building a factory.
     */
    public static HotelSearchResultsListModule provideSearchResultsModule(
            HotelSearchResultsScreenModule instance,
            Context context,
            UIContext uiContext,
            Resources resources) {
        // Preconditions.checkNotNullFromProvides rejects a null return from the module method, so a provider can never
        // hand out null.
        return Preconditions.checkNotNullFromProvides(instance.provideSearchResultsModule(context, uiContext, resources));
    }
}
