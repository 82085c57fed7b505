/*
 * Builds the important-information screen from a UIContext and an ImportantInformationModule by
 * delegating to HotelDetailsImportantInformationModule.provideScreen. The constructor only records
 * the module and providers, and each get() resolves both dependencies afresh before calling the
 * module method. create gives callers a factory instance, while the static provideScreen can be
 * used with already resolved values; both end in the same non-null check.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.presentation.hotels.details.importantinformation.module.ImportantInformationModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsImportantInformationScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsImportantInformationModule_ProvideScreenFactory
        implements Factory<HotelDetailsImportantInformationScreen> {
    private final HotelDetailsImportantInformationModule module;
    private final Provider<UIContext> uiContextProvider;
    /**
     * Whether screens built by this factory share one ImportantInformationModule depends on
     * whether this provider caches its value.
     */
    private final Provider<ImportantInformationModule> importantInformationModuleProvider;

    public HotelDetailsImportantInformationModule_ProvideScreenFactory(
            HotelDetailsImportantInformationModule module,
            Provider<UIContext> uiContextProvider,
            Provider<ImportantInformationModule> importantInformationModuleProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.importantInformationModuleProvider = importantInformationModuleProvider;
    }

    @Override
    public HotelDetailsImportantInformationScreen get() {
        // Context is resolved before the information module; resolving the module may itself run
        // the module factory.
        return provideScreen(
                module, uiContextProvider.get(), importantInformationModuleProvider.get());
    }

    public static HotelDetailsImportantInformationModule_ProvideScreenFactory create(
            HotelDetailsImportantInformationModule module,
            Provider<UIContext> uiContextProvider,
            Provider<ImportantInformationModule> importantInformationModuleProvider) {
        return new HotelDetailsImportantInformationModule_ProvideScreenFactory(
                module, uiContextProvider, importantInformationModuleProvider);
    }

    public static HotelDetailsImportantInformationScreen provideScreen(
            HotelDetailsImportantInformationModule instance,
            UIContext uiContext,
            ImportantInformationModule importantInformationModule) {
        // Throws NullPointerException when the module's provideScreen returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideScreen(uiContext, importantInformationModule));
    }
}
