/*
 * Produces the CheckInPoliciesModule used by the check-in policies component. get() pulls a
 * UIContext, a HotelDetailsApi and a ResourcesProvider from the providers given at construction
 * and hands them to HotelDetailsCheckInPoliciesModule.providePoliciesModule through the static
 * helper, which also rejects a null result. In DaggerHotelDetailsCheckInPoliciesComponent this
 * factory is wrapped in DoubleCheck, so there the module method runs once per component and its
 * result is shared with the screen factory. Used without such a wrapper, it runs the module method
 * on every call.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.presentation.hotels.details.checkinpolicies.module.CheckInPoliciesModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsCheckInPoliciesModule_ProvidePoliciesModuleFactory implements Factory<CheckInPoliciesModule> {
    /**
     * In the shown wiring this is the instance held by the component builder, by default a
     * no-argument HotelDetailsCheckInPoliciesModule.
     */
    private final HotelDetailsCheckInPoliciesModule module;
    private final Provider<UIContext> uiContextProvider;
    private final Provider<HotelDetailsApi> hotelDetailsApiProvider;
    /**
     * In the check-in component these three providers read from the parent HotelDetailsComponent
     * each time they are asked, and fail with NullPointerException if the parent returns null.
     */
    private final Provider<ResourcesProvider> resourcesProvider;

    public HotelDetailsCheckInPoliciesModule_ProvidePoliciesModuleFactory(HotelDetailsCheckInPoliciesModule module,
                                                                          Provider<UIContext> uiContextProvider,
                                                                          Provider<HotelDetailsApi> hotelDetailsApiProvider,
                                                                          Provider<ResourcesProvider> resourcesProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.hotelDetailsApiProvider = hotelDetailsApiProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public CheckInPoliciesModule get() {
        // Fetch order is context, API, then resources; the first provider that throws stops the
        // rest and the module method.
        return providePoliciesModule(module, uiContextProvider.get(),
                hotelDetailsApiProvider.get(), resourcesProvider.get());
    };

    public static HotelDetailsCheckInPoliciesModule_ProvidePoliciesModuleFactory create(HotelDetailsCheckInPoliciesModule module,
                                                                                        Provider<UIContext> uiContextProvider,
                                                                                        Provider<HotelDetailsApi> hotelDetailsApiProvider,
                                                                                        Provider<ResourcesProvider> resourcesProvider) {
        return new HotelDetailsCheckInPoliciesModule_ProvidePoliciesModuleFactory(module, uiContextProvider,
                hotelDetailsApiProvider, resourcesProvider);
    }

    public static CheckInPoliciesModule providePoliciesModule(HotelDetailsCheckInPoliciesModule instance,
                                                              UIContext uiContext, HotelDetailsApi hotelDetailsApi,
                                                              ResourcesProvider resourcesProvider) {
        // Converts a null from the module method into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePoliciesModule(uiContext, hotelDetailsApi, resourcesProvider));
    }
}
