/*
 * Assembles the about-property tab's objects on top of a parent HotelDetailsComponent. Three small
 * providers read the UI context, the hotel details API and the resources from the parent on each
 * get. Two DoubleCheck providers build the AboutPropertyModule and the screen once each, and
 * asking for the screen builds the module first. Callers go through builder(), pass the parent to
 * component() and call build(). The builder has no module setter, so the first build creates a
 * module and later builds on the same builder reuse it.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.presentation.hotels.details.aboutproperty.module.AboutPropertyModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAboutPropertyScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AboutProperty tab's graph on top of a parent HotelDetailsComponent, which supplies the UI
 * context, resources and the hotel's APIs.
 */
public final class DaggerHotelDetailsAboutPropertyComponent {

    public static DaggerHotelDetailsAboutPropertyComponent.Builder builder() {
        return new DaggerHotelDetailsAboutPropertyComponent.Builder();
    }

    /**
     * Holds the providers wired in initialize; getScreen is this graph's only way out.
     */
    private static final class HotelDetailsAboutPropertyComponentImpl implements HotelDetailsAboutPropertyComponent {
        private Provider<UIContext> uiContextProvider;
        private Provider<HotelDetailsApi> hotelDetailsApiProvider;
        private Provider<ResourcesProvider> resourcesProvider;
        private Provider<AboutPropertyModule> moduleProvider;
        private Provider<HotelDetailsAboutPropertyScreen> screenProvider;

        private HotelDetailsAboutPropertyComponentImpl(HotelDetailsAboutPropertyModule moduleParam, HotelDetailsComponent hotelDetailsComponentParam) {
            this.initialize(moduleParam, hotelDetailsComponentParam);
        }

        /**
         * Order matters here. The parent-backed providers must exist before the factories that
         * take them, and the module provider must exist before the screen's provider, which
         * receives it.
         */
        private void initialize(final HotelDetailsAboutPropertyModule moduleParam, final HotelDetailsComponent hotelDetailsComponentParam) {
            this.uiContextProvider = new UiContextProvider(hotelDetailsComponentParam);
            this.hotelDetailsApiProvider = new HotelDetailsApiProvider(hotelDetailsComponentParam);
            this.resourcesProvider = new AndroidResourcesProvider(hotelDetailsComponentParam);
            // DoubleCheck keeps the first object made and returns it on every later get, so one
            // module is built per component.
            this.moduleProvider = DoubleCheck.provider(HotelDetailsAboutPropertyModule_ProvideAboutPropertyModuleFactory.create(moduleParam, uiContextProvider, hotelDetailsApiProvider));
            // The screen gets the same module instance through moduleProvider. It also takes the
            // resources provider, which the module here does not receive.
            this.screenProvider = DoubleCheck.provider(HotelDetailsAboutPropertyModule_ProvideScreenFactory.create(moduleParam, uiContextProvider, resourcesProvider, moduleProvider));
        }

        @Override
        public HotelDetailsAboutPropertyScreen getScreen() {
            // Repeated calls return the same screen, because screenProvider is wrapped in
            // DoubleCheck.
            return screenProvider.get();
        }

        /**
         * This provider does no caching: get asks the parent each time, and
         * checkNotNullFromComponent throws if the parent returns null.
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
         * Reads the hotel details API from the parent on each get, with the same null check as the
         * other two providers.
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
         * Wraps the parent's ResourcesProvider, using the same lookup on each get and the same
         * null check.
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
        private HotelDetailsAboutPropertyModule module;
        private HotelDetailsComponent hotelDetailsComponent;

        private Builder() {
        }

        public DaggerHotelDetailsAboutPropertyComponent.Builder component(HotelDetailsComponent hotelDetailsComponent) {
            // A null parent fails here, before build is ever reached.
            this.hotelDetailsComponent = Preconditions.checkNotNull(hotelDetailsComponent);
            return this;
        }

        public HotelDetailsAboutPropertyComponent build() {
            if (module == null) {
                this.module = new HotelDetailsAboutPropertyModule();
            }
            // Throws IllegalStateException when component() was never called on this builder.
            Preconditions.checkBuilderRequirement(hotelDetailsComponent, HotelDetailsComponent.class);
            return new HotelDetailsAboutPropertyComponentImpl(module, hotelDetailsComponent);
        }
    }
}
