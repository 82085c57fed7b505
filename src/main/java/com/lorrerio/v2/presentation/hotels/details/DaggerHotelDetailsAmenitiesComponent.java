/*
 * Assembles the amenities tab's objects on top of a parent HotelDetailsComponent. Three
 * pass-through providers fetch the UI context, the hotel details API and the resources from the
 * parent whenever asked. Two DoubleCheck providers make the AmenitiesModule and the screen once
 * each, and the screen is built only after the module. Callers use builder(), then
 * component(parent), then build(). Without a module setter, the first build makes a fresh module
 * and later builds on that builder reuse it.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.presentation.hotels.details.amenities.module.AmenitiesModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAmenitiesScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Amenities tab's graph on top of a parent HotelDetailsComponent, which supplies the UI
 * context, resources and the hotel's APIs.
 */
public final class DaggerHotelDetailsAmenitiesComponent {

    public static DaggerHotelDetailsAmenitiesComponent.Builder builder() {
        return new DaggerHotelDetailsAmenitiesComponent.Builder();
    }

    /**
     * Keeps the providers set up in initialize; getScreen is the single entry point to this graph.
     */
    private static final class HotelDetailsAmenitiesComponentImpl implements HotelDetailsAmenitiesComponent {
        private Provider<UIContext> uiContextProvider;
        private Provider<HotelDetailsApi> hotelDetailsApiProvider;
        private Provider<ResourcesProvider> resourcesProvider;
        private Provider<AmenitiesModule> moduleProvider;
        private Provider<HotelDetailsAmenitiesScreen> screenProvider;

        private HotelDetailsAmenitiesComponentImpl(HotelDetailsAmenitiesModule moduleParam, HotelDetailsComponent hotelDetailsComponentParam) {
            this.initialize(moduleParam, hotelDetailsComponentParam);
        }

        /**
         * The three parent-backed providers are created before the factories that consume them,
         * and the module provider is created before the screen's provider that depends on it.
         */
        private void initialize(final HotelDetailsAmenitiesModule moduleParam, final HotelDetailsComponent hotelDetailsComponentParam) {
            this.uiContextProvider = new UiContextProvider(hotelDetailsComponentParam);
            this.hotelDetailsApiProvider = new HotelDetailsApiProvider(hotelDetailsComponentParam);
            this.resourcesProvider = new AndroidResourcesProvider(hotelDetailsComponentParam);
            // Unlike the about-property tab, the module here takes all three parent values,
            // resources included. DoubleCheck caches the first module it makes for this
            // component's lifetime.
            this.moduleProvider = DoubleCheck.provider(HotelDetailsAmenitiesModule_ProvideAmenitiesModuleFactory.create(moduleParam, uiContextProvider, hotelDetailsApiProvider, resourcesProvider));
            // The screen receives only the UI context and the cached module, so its resources
            // reach it through the module.
            this.screenProvider = DoubleCheck.provider(HotelDetailsAmenitiesModule_ProvideScreenFactory.create(moduleParam, uiContextProvider, moduleProvider));
        }

        @Override
        public HotelDetailsAmenitiesScreen getScreen() {
            // Every call hands back one screen instance, which DoubleCheck keeps after the first
            // build.
            return screenProvider.get();
        }

        /**
         * Fetches the UI context from the parent on each get. checkNotNullFromComponent throws if
         * the parent yields null.
         */
        private static final class UiContextProvider implements Provider<UIContext> {
            private final HotelDetailsComponent hotelDetailsComponent;

            UiContextProvider(HotelDetailsComponent hotelDetailsComponent) {
                this.hotelDetailsComponent = hotelDetailsComponent;
            }

            @Override
            public UIContext get() {
                return Preconditions.checkNotNullFromComponent(hotelDetailsComponent.getUiContext());
            }
        }

        /**
         * Likewise fetches the hotel details API from the parent each time, failing on a null
         * result.
         */
        private static final class HotelDetailsApiProvider implements Provider<HotelDetailsApi> {
            private final HotelDetailsComponent hotelDetailsComponent;

            HotelDetailsApiProvider(HotelDetailsComponent hotelDetailsComponent) {
                this.hotelDetailsComponent = hotelDetailsComponent;
            }

            @Override
            public HotelDetailsApi get() {
                return Preconditions.checkNotNullFromComponent(hotelDetailsComponent.getHotelDetailsApi());
            }
        }

        /**
         * Likewise fetches the parent's ResourcesProvider on each get, with the same null failure.
         */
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
        private HotelDetailsAmenitiesModule module;
        private HotelDetailsComponent hotelDetailsComponent;

        private Builder() {
        }

        public DaggerHotelDetailsAmenitiesComponent.Builder component(HotelDetailsComponent hotelDetailsComponent) {
            // checkNotNull rejects a null parent as soon as it is passed in.
            this.hotelDetailsComponent = Preconditions.checkNotNull(hotelDetailsComponent);
            return this;
        }

        public HotelDetailsAmenitiesComponent build() {
            if (module == null) {
                this.module = new HotelDetailsAmenitiesModule();
            }
            // build throws IllegalStateException if component() was skipped.
            Preconditions.checkBuilderRequirement(hotelDetailsComponent, HotelDetailsComponent.class);
            return new HotelDetailsAmenitiesComponentImpl(module, hotelDetailsComponent);
        }
    }
}
