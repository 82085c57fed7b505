/*
 * Produces AboutPropertyModule instances by pulling a UIContext and a HotelDetailsApi from their
 * providers and passing them to HotelDetailsAboutPropertyModule.provideAboutPropertyModule. The
 * factory caches nothing, so every get() runs the module method again with freshly fetched
 * dependencies. A caller that needs one shared instance must wrap the factory, as the check-in
 * component does with DoubleCheck for its own factories.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.presentation.hotels.details.aboutproperty.module.AboutPropertyModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsAboutPropertyModule_ProvideAboutPropertyModuleFactory implements Factory<AboutPropertyModule> {
    private final HotelDetailsAboutPropertyModule module;
    private final Provider<UIContext> uiContextProvider;
    private final Provider<HotelDetailsApi> hotelDetailsApiProvider;

    public HotelDetailsAboutPropertyModule_ProvideAboutPropertyModuleFactory(
            HotelDetailsAboutPropertyModule module,
            Provider<UIContext> uiContextProvider,
            Provider<HotelDetailsApi> hotelDetailsApiProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.hotelDetailsApiProvider = hotelDetailsApiProvider;
    }

    @Override
    public AboutPropertyModule get() {
        // Arguments are evaluated left to right, so the UIContext is fetched before the API; if
        // either provider throws, the module method is never reached.
        return provideAboutPropertyModule(
                module, uiContextProvider.get(), hotelDetailsApiProvider.get());
    }

    public static HotelDetailsAboutPropertyModule_ProvideAboutPropertyModuleFactory create(
            HotelDetailsAboutPropertyModule module,
            Provider<UIContext> uiContextProvider,
            Provider<HotelDetailsApi> hotelDetailsApiProvider) {
        return new HotelDetailsAboutPropertyModule_ProvideAboutPropertyModuleFactory(
                module, uiContextProvider, hotelDetailsApiProvider);
    }

    public static AboutPropertyModule provideAboutPropertyModule(
            HotelDetailsAboutPropertyModule instance,
            UIContext uiContext,
            HotelDetailsApi hotelDetailsApi) {
        // A null result from the module method becomes a NullPointerException here instead of
        // being returned to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideAboutPropertyModule(uiContext, hotelDetailsApi));
    }
}
