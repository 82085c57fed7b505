/*
 * Wires the important-information tab on top of an already built HotelDetailsComponent rather than
 * on the services directly. Two small forwarding providers read the UI context and the
 * HotelDetailsApi from the parent on every get. Because the parent memoizes its API, the tab works
 * on the same HotelDetailsApi instance as the details screen. From these it builds, once each, the
 * ImportantInformationModule and then the screen that uses it. Only the parent has to be set on
 * the Builder; the builder makes the module itself.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.presentation.hotels.details.importantinformation.module.ImportantInformationModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsImportantInformationScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ImportantInformation tab's graph on top of a parent HotelDetailsComponent, which supplies the UI
 * context, resources and the hotel's APIs.
 */
public final class DaggerHotelDetailsImportantInformationComponent {

    /**
     * A fresh Builder needs only component(...) before build.
     */
    public static DaggerHotelDetailsImportantInformationComponent.Builder builder() {
        return new DaggerHotelDetailsImportantInformationComponent.Builder();
    }

    private static final class HotelDetailsImportantInformationComponentImpl implements HotelDetailsImportantInformationComponent {
        private Provider<UIContext> uiContextProvider;
        private Provider<HotelDetailsApi> hotelDetailsApiProvider;
        private Provider<ImportantInformationModule> moduleProvider;
        private Provider<HotelDetailsImportantInformationScreen> screenProvider;

        private HotelDetailsImportantInformationComponentImpl(HotelDetailsImportantInformationModule moduleParam, HotelDetailsComponent hotelDetailsComponentParam) {
            this.initialize(moduleParam, hotelDetailsComponentParam);
        }

        /**
         * The forwarding providers are created first because the factories below store the
         * provider references they are handed.
         */
        private void initialize(final HotelDetailsImportantInformationModule moduleParam, final HotelDetailsComponent hotelDetailsComponentParam) {
            this.uiContextProvider = new UiContextProvider(hotelDetailsComponentParam);
            this.hotelDetailsApiProvider = new HotelDetailsApiProvider(hotelDetailsComponentParam);
            // Memoized, so the screen and any later get share one ImportantInformationModule.
            this.moduleProvider = DoubleCheck.provider(HotelDetailsImportantInformationModule_ProvideImportantInformationModuleFactory.create(moduleParam, uiContextProvider, hotelDetailsApiProvider));
            // The screen receives moduleProvider, so it gets the memoized module above rather than
            // a new one.
            this.screenProvider = DoubleCheck.provider(HotelDetailsImportantInformationModule_ProvideScreenFactory.create(moduleParam, uiContextProvider, moduleProvider));
        }

        @Override
        public HotelDetailsImportantInformationScreen getScreen() {
            return screenProvider.get();
        }

        /**
         * Holds no value of its own: each get asks the parent, and a null from the parent throws
         * NullPointerException.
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
         * Forwards to the parent's getHotelDetailsApi, which is memoized there, so every get
         * returns the parent's single instance.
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
    }

    public static final class Builder {
        private HotelDetailsImportantInformationModule module;
        private HotelDetailsComponent hotelDetailsComponent;

        private Builder() {
        }

        public DaggerHotelDetailsImportantInformationComponent.Builder component(HotelDetailsComponent hotelDetailsComponent) {
            this.hotelDetailsComponent = Preconditions.checkNotNull(hotelDetailsComponent);
            return this;
        }

        /**
         * No setter for the module exists, so module is always null here and build always makes a
         * default HotelDetailsImportantInformationModule. Only a missing parent component makes it
         * throw IllegalStateException.
         */
        public HotelDetailsImportantInformationComponent build() {
            if (module == null) {
                this.module = new HotelDetailsImportantInformationModule();
            }
            Preconditions.checkBuilderRequirement(hotelDetailsComponent, HotelDetailsComponent.class);
            return new HotelDetailsImportantInformationComponentImpl(module, hotelDetailsComponent);
        }
    }
}
