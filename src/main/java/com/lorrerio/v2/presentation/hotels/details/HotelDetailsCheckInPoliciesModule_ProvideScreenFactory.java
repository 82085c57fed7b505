/*
 * Builds the check-in policies screen from a UIContext and a CheckInPoliciesModule via
 * HotelDetailsCheckInPoliciesModule.provideScreen. The component passes its cached policies-module
 * provider in, so the screen receives the one module instance that component holds. The component
 * also caches this factory behind DoubleCheck, which makes getScreen return the same screen on
 * repeated calls.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.presentation.hotels.details.checkinpolicies.module.CheckInPoliciesModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsCheckInPoliciesScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsCheckInPoliciesModule_ProvideScreenFactory implements Factory<HotelDetailsCheckInPoliciesScreen> {
    private final HotelDetailsCheckInPoliciesModule module;
    private final Provider<UIContext> uiContextProvider;
    /**
     * Expected to yield the instance the component caches; passing an uncached provider would give
     * the screen its own separately built module.
     */
    private final Provider<CheckInPoliciesModule> checkInPoliciesModuleProvider;

    public HotelDetailsCheckInPoliciesModule_ProvideScreenFactory(HotelDetailsCheckInPoliciesModule module,
                                                                  Provider<UIContext> uiContextProvider,
                                                                  Provider<CheckInPoliciesModule> checkInPoliciesModuleProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.checkInPoliciesModuleProvider = checkInPoliciesModuleProvider;
    }

    @Override
    public HotelDetailsCheckInPoliciesScreen get() {
        // Calling get() on the policies provider may construct the module first if its cache is
        // still empty, which in turn queries the parent component for context, API and resources.
        return provideScreen(module, uiContextProvider.get(),
                checkInPoliciesModuleProvider.get());
    };

    public static HotelDetailsCheckInPoliciesModule_ProvideScreenFactory create(HotelDetailsCheckInPoliciesModule module,
                                                                                Provider<UIContext> uiContextProvider,
                                                                                Provider<CheckInPoliciesModule> checkInPoliciesModuleProvider) {
        return new HotelDetailsCheckInPoliciesModule_ProvideScreenFactory(module, uiContextProvider,
                checkInPoliciesModuleProvider);
    }

    public static HotelDetailsCheckInPoliciesScreen provideScreen(HotelDetailsCheckInPoliciesModule instance,
                                                                  UIContext uiContext,
                                                                  CheckInPoliciesModule checkInPoliciesModule) {
        // Throws NullPointerException if the module's provideScreen returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, checkInPoliciesModule));
    }
}
