/*
 * Builds the object graph for the hotel check-in policies screen on top of a parent
 * HotelDetailsComponent. The Builder takes the parent, supplies a default
 * HotelDetailsCheckInPoliciesModule and hands both to the private implementation. Its initialize
 * step wires providers in dependency order: first three thin adapters that read UIContext,
 * HotelDetailsApi and ResourcesProvider from the parent, then a cached provider for
 * CheckInPoliciesModule, then a cached provider for the screen that consumes that module.
 * getScreen is the only way out of the graph and returns the same screen instance on every call
 * for a given component.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.presentation.hotels.details.checkinpolicies.module.CheckInPoliciesModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsCheckInPoliciesScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotelDetailsCheckInPoliciesComponent {

    /**
     * Entry point for building the component; component(...) must be called on the result before
     * build(), or build() throws IllegalStateException.
     */
    public static DaggerHotelDetailsCheckInPoliciesComponent.Builder builder() {
        return new DaggerHotelDetailsCheckInPoliciesComponent.Builder();
    }

    private static final class HotelDetailsCheckInPoliciesComponentImpl implements HotelDetailsCheckInPoliciesComponent {
        private final HotelDetailsCheckInPoliciesComponentImpl self = this;
        private Provider<UIContext> uiContextProvider;
        private Provider<HotelDetailsApi> hotelDetailsApiProvider;
        private Provider<ResourcesProvider> resourcesProvider;
        /**
         * Wrapped with DoubleCheck, so the first get() creates the CheckInPoliciesModule and every
         * later call, including the one made by the screen factory, receives that same instance.
         */
        private Provider<CheckInPoliciesModule> policiesModuleProvider;
        private Provider<HotelDetailsCheckInPoliciesScreen> screenProvider;

        private HotelDetailsCheckInPoliciesComponentImpl(
                HotelDetailsCheckInPoliciesModule hotelDetailsCheckInPoliciesModuleParam, HotelDetailsComponent hotelDetailsComponentParam) {
        this.initialize(hotelDetailsCheckInPoliciesModuleParam, hotelDetailsComponentParam);
        }

        private void initialize(
                final HotelDetailsCheckInPoliciesModule hotelDetailsCheckInPoliciesModuleParam, final HotelDetailsComponent hotelDetailsComponentParam){
        // The parent-backed providers are assigned before the factories because each create call
        // below captures the provider references as they are at that moment; moving these lines
        // later would hand the factories null.
        this.uiContextProvider = new UiContextProvider(hotelDetailsComponentParam);
        this.hotelDetailsApiProvider = new HotelsDetailsApiProvider(hotelDetailsComponentParam);
        this.resourcesProvider = new AndroidResourcesProvider(hotelDetailsComponentParam);
        this.policiesModuleProvider = DoubleCheck.provider(HotelDetailsCheckInPoliciesModule_ProvidePoliciesModuleFactory.create(hotelDetailsCheckInPoliciesModuleParam, uiContextProvider, hotelDetailsApiProvider, resourcesProvider));
        // Receives policiesModuleProvider rather than a fresh factory, so the screen is built with
        // the cached policies module instead of a second copy.
        this.screenProvider = DoubleCheck.provider(HotelDetailsCheckInPoliciesModule_ProvideScreenFactory.create(hotelDetailsCheckInPoliciesModuleParam, uiContextProvider, policiesModuleProvider));
        }

        @Override
        public HotelDetailsCheckInPoliciesScreen getScreen(){
        // The first call builds the policies module and then the screen; later calls return the
        // cached screen without touching the parent component.
        return screenProvider.get();
        }

        private static final class UiContextProvider implements Provider<UIContext> {
            private final HotelDetailsComponent hotelDetailsComponent;

            UiContextProvider(HotelDetailsComponent hotelDetailsComponent) {
                this.hotelDetailsComponent = hotelDetailsComponent;
            }

            @Override
            public UIContext get() {
                // Not cached: each get() asks the parent again, and a null from the parent raises
                // NullPointerException here instead of surfacing later inside a module.
                return Preconditions.checkNotNullFromComponent(hotelDetailsComponent.getUiContext());
            }
        }
        private static final class HotelsDetailsApiProvider implements Provider<HotelDetailsApi> {
            private final HotelDetailsComponent hotelDetailsComponent;

            HotelsDetailsApiProvider(HotelDetailsComponent hotelDetailsComponent) {
                this.hotelDetailsComponent = hotelDetailsComponent;
            }

            @Override
            public HotelDetailsApi get() {
                return Preconditions.checkNotNullFromComponent(hotelDetailsComponent.getHotelDetailsApi());
            }
        }
        private static final class AndroidResourcesProvider implements Provider<ResourcesProvider> {
            private final HotelDetailsComponent hotelDetailsComponent;

            AndroidResourcesProvider(HotelDetailsComponent hotelDetailsComponent) {
                this.hotelDetailsComponent = hotelDetailsComponent;
            }

            @Override
            public ResourcesProvider get() {
                return Preconditions.checkNotNullFromComponent(hotelDetailsComponent.getResourcesProvider());
            }
        }
    }

    public static final class Builder {
        private HotelDetailsCheckInPoliciesModule hotelDetailsCheckInPoliciesModule;
        private HotelDetailsComponent hotelDetailsComponent;

        private Builder() {
        }

        public DaggerHotelDetailsCheckInPoliciesComponent.Builder component(
                HotelDetailsComponent hotelDetailsComponent) {
            // A null argument fails immediately with NullPointerException rather than at build
            // time.
            this.hotelDetailsComponent = Preconditions.checkNotNull(hotelDetailsComponent);
            return this;
        }

        public HotelDetailsCheckInPoliciesComponent build(){
        // When no module has been assigned, a no-argument HotelDetailsCheckInPoliciesModule is
        // created so the factories always receive a non-null instance.
        if (hotelDetailsCheckInPoliciesModule == null) {
            this.hotelDetailsCheckInPoliciesModule = new HotelDetailsCheckInPoliciesModule();
        }
        // Throws IllegalStateException naming HotelDetailsComponent if component(...) was never
        // called.
        Preconditions.checkBuilderRequirement(hotelDetailsComponent, HotelDetailsComponent.class);
        return new HotelDetailsCheckInPoliciesComponentImpl(hotelDetailsCheckInPoliciesModule, hotelDetailsComponent);
    }
    }
}
