/*
 * Wires the ratings details tab on top of an already built HotelDetailsComponent. Three forwarding
 * providers read the UI context, the ResourcesProvider and the TripAdvisorRatingsApi from the
 * parent on each get. The parent memoizes its ratings API, so this tab reads the same instance
 * that the details screen's rating section and information tabs use. From these it builds, once
 * each, a HotelRatingDetailsModule and the ratings screen on top of it. Only the parent must be
 * given to the Builder.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi;
import com.lorrerio.v2.presentation.hotels.details.ratingsdetails.HotelRatingDetailsModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsRatingsScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Ratings tab's graph on top of a parent HotelDetailsComponent, which supplies the UI
 * context, resources and the hotel's APIs.
 */
public final class DaggerHotelDetailsRatingsComponent {

    /**
     * Returns an empty Builder; component(...) is the one required call.
     */
    public static DaggerHotelDetailsRatingsComponent.Builder builder() {
        return new DaggerHotelDetailsRatingsComponent.Builder();
    }

    private static final class HotelDetailsRatingsComponentImpl implements HotelDetailsRatingsComponent {
        private Provider<UIContext> uiContextProvider;
        private Provider<ResourcesProvider> resourcesProvider;
        private Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApiProvider;
        private Provider<HotelRatingDetailsModule> moduleProvider;
        private Provider<HotelDetailsRatingsScreen> screenProvider;

        private HotelDetailsRatingsComponentImpl(HotelDetailsRatingsModule moduleParam, HotelDetailsComponent hotelDetailsComponentParam) {
            this.initialize(moduleParam, hotelDetailsComponentParam);
        }

        /**
         * Forwarders are made before the factories because each factory stores the provider
         * references it is handed.
         */
        private void initialize(final HotelDetailsRatingsModule moduleParam, final HotelDetailsComponent hotelDetailsComponentParam) {
            this.uiContextProvider = new UiContextProvider(hotelDetailsComponentParam);
            this.resourcesProvider = new AndroidResourcesProvider(hotelDetailsComponentParam);
            this.tripAdvisorRatingsApiProvider = new TripAdvisorRatingsApiProvider(hotelDetailsComponentParam);
            // Memoized: the rating details module is built once, on its first get, and then
            // shared.
            this.moduleProvider = DoubleCheck.provider(HotelDetailsRatingsModule_ProvideRatingsDetailsModuleFactory.create(moduleParam, uiContextProvider, resourcesProvider, tripAdvisorRatingsApiProvider));
            // Takes the memoized moduleProvider, so the screen always gets the same module
            // instance.
            this.screenProvider = DoubleCheck.provider(HotelDetailsRatingsModule_ProvideScreenFactory.create(moduleParam, uiContextProvider, resourcesProvider, moduleProvider));
        }

        @Override
        public HotelDetailsRatingsScreen getScreen() {
            return screenProvider.get();
        }

        /**
         * Each forwarder keeps no value: it asks the parent on every get and throws
         * NullPointerException if the parent returns null.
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
         * When the parent is built by DaggerHotelDetailsComponent, its getResourcesProvider calls
         * servicesComponent each time, so the result is held nowhere along the way.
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

        /**
         * Returns the parent's memoized TripAdvisorRatingsApi, the instance the details screen's
         * rating section also uses.
         */
        private static final class TripAdvisorRatingsApiProvider implements Provider<TripAdvisorRatingsApi> {
            private final HotelDetailsComponent hotelDetailsComponent;

            TripAdvisorRatingsApiProvider(HotelDetailsComponent hotelDetailsComponent) {
                this.hotelDetailsComponent = hotelDetailsComponent;
            }

            @Override
            public TripAdvisorRatingsApi get() {
                return Preconditions.checkNotNullFromComponent(hotelDetailsComponent.getTripAdvisorRatingsApi());
            }
        }
    }

    public static final class Builder {
        private HotelDetailsRatingsModule module;
        private HotelDetailsComponent hotelDetailsComponent;

        private Builder() {
        }

        public DaggerHotelDetailsRatingsComponent.Builder component(HotelDetailsComponent hotelDetailsComponent) {
            this.hotelDetailsComponent = Preconditions.checkNotNull(hotelDetailsComponent);
            return this;
        }

        /**
         * The module has no setter, so it is always made here with the no-argument constructor. A
         * missing parent throws IllegalStateException.
         */
        public HotelDetailsRatingsComponent build() {
            if (module == null) {
                this.module = new HotelDetailsRatingsModule();
            }
            Preconditions.checkBuilderRequirement(hotelDetailsComponent, HotelDetailsComponent.class);
            return new HotelDetailsRatingsComponentImpl(module, hotelDetailsComponent);
        }
    }
}
