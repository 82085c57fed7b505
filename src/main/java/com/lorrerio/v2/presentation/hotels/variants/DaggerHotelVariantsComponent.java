/*
 * Wires the hotel variants component: a Builder collects a ServicesComponent and an optional
 * HotelVariantsModule, and build() creates HotelVariantsComponentImpl. Its constructor builds a
 * provider graph once, in which the ControlTower, DialogsPilot, UpdateAppPilot and
 * HotelVariantsScreen are cached per component, while GreenBus, UIContext, UpdateInfoAPI and
 * ResourcesProvider are re-read from the ServicesComponent on each request. screen() returns the
 * cached screen, and inject(BaseActivity) fills an activity's fields from the same graph, so
 * activities injected by one component share those cached objects.
 */
package com.lorrerio.v2.presentation.hotels.variants;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseActivity_MembersInjector;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.ControlTower_Factory;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.UpdateAppPilot_Factory;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot_Factory;
import com.lorrerio.v2.presentation.hotels.variants.screen.HotelVariantsScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotelVariantsComponent {
    public static Builder builder() {
        return new Builder();
    }

    private static final class HotelVariantsComponentImpl implements HotelVariantsComponent {
        private final HotelVariantsComponentImpl self = this;

        /**
         * Kept so injectBaseActivity can read GreenBus, UIContext and the activity service
         * directly, not only through the wrapper providers.
         */
        private final ServicesComponent servicesComponent;

        private Provider<HotelVariantsScreen> screenProvider;
        private Provider<DialogsPilot> dialogsPilotProvider;
        private Provider<UpdateAppPilot> updateAppPilotProvider;
        private Provider<UpdateInfoAPI> updateInfoProvider;
        private Provider<UIContext> uiContextProvider;
        private Provider<GreenBus> greenBusProvider;
        private Provider<ControlTower> controlTowerProvider;
        private Provider<ResourcesProvider> resourcesProvider;

        /**
         * Every provider field is assigned inside initialize, so screen() and inject() are usable
         * as soon as the constructor returns.
         */
        private HotelVariantsComponentImpl(HotelVariantsModule hotelVariantsModule,
                ServicesComponent servicesComponent) {
            this.servicesComponent = servicesComponent;
            initialize(hotelVariantsModule, servicesComponent);
        }

        /**
         * Order matters: each create() call captures the provider fields as they are at that
         * moment, so greenBusProvider and uiContextProvider must exist before ControlTower and
         * DialogsPilot, DialogsPilot before UpdateAppPilot, and resourcesProvider before the
         * screen; reordering would hand a null provider to a factory.
         */
        private void initialize(final HotelVariantsModule hotelVariantsModule,
                final ServicesComponent servicesComponent) {
            // These services-backed providers hold no cache; each get() asks servicesComponent
            // again.
            this.greenBusProvider = new GreenBusProvider(servicesComponent);
            this.uiContextProvider = new UiContextProvider(servicesComponent);
            // DoubleCheck.provider caches the first result, so this component has one
            // ControlTower, which is also the one passed to DialogsPilot.
            this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
            this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));
            this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponent);
            // The DialogsPilot provider given here is the same cached one used in
            // injectBaseActivity.
            this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoProvider));
            this.resourcesProvider = new AndroidResourcesProvider(servicesComponent);
            // The screen is cached too, so repeated screen() calls on one component return the
            // same HotelVariantsScreen.
            this.screenProvider = DoubleCheck.provider(HotelVariantsModule_ProvideScreenFactory.create(hotelVariantsModule, uiContextProvider, resourcesProvider));
        }

        /**
         * Each field comes from the component graph; the pilots and control tower are the cached
         * instances, so activities injected by one component share them.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            // GreenBus and UIContext are read directly from the services component;
            // checkNotNullFromComponent fails fast on a null.
            BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
            BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
            BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
            BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
            BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
            // Preconditions.checkNotNullFromComponent rejects a null from the services component.
            BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
            return instance;
        }

        @Override
        public HotelVariantsScreen screen() {
            // Built on first call and then reused for the life of this component.
            return screenProvider.get();
        }

        @Override
        public void inject(BaseActivity arg0) {
            injectBaseActivity(arg0);
        }

        /**
         * Adapts servicesComponent.getResourcesProvider() to a Provider, checking for null on
         * every get().
         */
        private static final class AndroidResourcesProvider implements Provider<ResourcesProvider> {
            private final ServicesComponent servicesComponent;

            AndroidResourcesProvider(ServicesComponent servicesComponent) {
                this.servicesComponent = servicesComponent;
            }

            @Override
            public ResourcesProvider get() {
                return Preconditions.checkNotNullFromComponent(servicesComponent.getResourcesProvider());
            }
        }

        /**
         * Re-reads the UI context from the services component on each get(), with a null check.
         */
        private static final class UiContextProvider implements Provider<UIContext> {
            private final ServicesComponent servicesComponent;

            UiContextProvider(ServicesComponent servicesComponent) {
                this.servicesComponent = servicesComponent;
            }

            @Override
            public UIContext get() {
                return Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext());
            }
        }

        /**
         * Re-reads the GreenBus from the services component on each get(), with a null check.
         */
        private static final class GreenBusProvider implements Provider<GreenBus> {
            private final ServicesComponent servicesComponent;

            GreenBusProvider(ServicesComponent servicesComponent) {
                this.servicesComponent = servicesComponent;
            }

            @Override
            public GreenBus get() {
                return Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus());
            }
        }

        /**
         * Re-reads the UpdateInfoAPI from the services component on each get(), with a null check.
         */
        private static final class UpdateInfoServiceProvider implements Provider<UpdateInfoAPI> {
            private final ServicesComponent servicesComponent;

            UpdateInfoServiceProvider(ServicesComponent servicesComponent) {
                this.servicesComponent = servicesComponent;
            }

            @Override
            public UpdateInfoAPI get() {
                return Preconditions.checkNotNullFromComponent(servicesComponent.getUpdateInfoApi());
            }
        }
    }

    /**
     * The ServicesComponent is required and the HotelVariantsModule is optional.
     */
    public static final class Builder {
        private ServicesComponent servicesComponent;
        private HotelVariantsModule hotelVariantsModule;

        private Builder() {
        }

        public HotelVariantsComponent build() {
            // A module that was never set is replaced by a fresh default instance, so callers may
            // skip it.
            if (hotelVariantsModule == null) {
                this.hotelVariantsModule = new HotelVariantsModule();
            }
            // Fails if servicesComponent() was never called; each build() yields a new component
            // with its own cached instances.
            Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
            return new HotelVariantsComponentImpl(hotelVariantsModule, servicesComponent);
        }

        public Builder servicesComponent(ServicesComponent servicesComponent) {
            // Preconditions.checkNotNull rejects null, so a null component fails here rather than at build().
            this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
            return this;
        }
    }
}
