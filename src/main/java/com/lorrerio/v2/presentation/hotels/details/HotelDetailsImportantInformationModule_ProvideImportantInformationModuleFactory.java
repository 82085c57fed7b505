/*
 * Produces ImportantInformationModule instances for the hotel's important-information section.
 * get() fetches a UIContext and a HotelDetailsApi from the stored providers and passes them, with
 * the HotelDetailsImportantInformationModule instance, to the static
 * provideImportantInformationModule, which calls the module method and rejects a null result.
 * Nothing is cached between calls, so the module method runs again on each get().
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.presentation.hotels.details.importantinformation.module.ImportantInformationModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsImportantInformationModule_ProvideImportantInformationModuleFactory
        implements Factory<ImportantInformationModule> {
    private final HotelDetailsImportantInformationModule module;
    private final Provider<UIContext> uiContextProvider;
    /**
     * Only context and API are needed here; unlike the amenities and check-in module factories, no
     * ResourcesProvider is taken.
     */
    private final Provider<HotelDetailsApi> hotelDetailsApiProvider;

    public HotelDetailsImportantInformationModule_ProvideImportantInformationModuleFactory(
            HotelDetailsImportantInformationModule module,
            Provider<UIContext> uiContextProvider,
            Provider<HotelDetailsApi> hotelDetailsApiProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.hotelDetailsApiProvider = hotelDetailsApiProvider;
    }

    @Override
    public ImportantInformationModule get() {
        // The UIContext is fetched first; if it throws, the API provider and the module method are
        // never called.
        return provideImportantInformationModule(
                module, uiContextProvider.get(), hotelDetailsApiProvider.get());
    }

    public static HotelDetailsImportantInformationModule_ProvideImportantInformationModuleFactory create(
            HotelDetailsImportantInformationModule module,
            Provider<UIContext> uiContextProvider,
            Provider<HotelDetailsApi> hotelDetailsApiProvider) {
        return new HotelDetailsImportantInformationModule_ProvideImportantInformationModuleFactory(
                module, uiContextProvider, hotelDetailsApiProvider);
    }

    public static ImportantInformationModule provideImportantInformationModule(
            HotelDetailsImportantInformationModule instance,
            UIContext uiContext,
            HotelDetailsApi hotelDetailsApi) {
        // Turns a null return from the module method into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.provideImportantInformationModule(uiContext, hotelDetailsApi));
    }
}
