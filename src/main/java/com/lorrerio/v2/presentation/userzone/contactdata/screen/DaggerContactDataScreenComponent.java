/*
 * Assembles the object graph for the contact data editor on top of an app-wide ServicesComponent.
 * The builder requires the services component and creates the module itself, and build() hands
 * both to the component, whose initialize() wires one Provider per dependency. The bus, UI
 * context, update info and resources providers ask the services component again on each get(). The
 * control tower, dialogs pilot, update pilot and screen are made once per component through
 * DoubleCheck. inject() fills a BaseActivity's fields from both kinds of source, and screen()
 * returns the cached editor screen.
 */
package com.lorrerio.v2.presentation.userzone.contactdata.screen;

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
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the contact data editor component on top of an app-wide ServicesComponent; the component only
 * wires services and creates its screen.
 */
public final class DaggerContactDataScreenComponent {
    /**
     * The caller sets the services component on the returned builder, then calls build().
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private ServicesComponent servicesComponent;

        private ContactDataScreenComponentModule contactDataScreenComponentModule;

        private Builder() {
        }

        public Builder setServicesComponent(ServicesComponent servicesComponent) {
            // Preconditions.checkNotNull is applied to the argument before it is stored, so a bad value is
            // rejected here and not later in build().
            this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
            return this;
        }

        public ContactDataScreenComponent build() {
            // The builder has no setter for the module, so the first build() creates it, and a
            // second build() on the same builder reuses that module.
            if (contactDataScreenComponentModule == null) {
                this.contactDataScreenComponentModule = new ContactDataScreenComponentModule();
            }
            // Throws unless setServicesComponent was called, since every provider below reads from
            // the services component.
            Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
            return new ContactDataScreenComponentImpl(contactDataScreenComponentModule, servicesComponent);
        }
    }

    private static final class ContactDataScreenComponentImpl implements ContactDataScreenComponent {
        private final ServicesComponent servicesComponent;

        private final ContactDataScreenComponentImpl contactDataScreenComponentImpl = this;

        private Provider<GreenBus> greenBusProvider;

        private Provider<UIContext> uiContextProvider;

        private Provider<ControlTower> controlTowerProvider;

        private Provider<DialogsPilot> dialogsPilotProvider;

        private Provider<UpdateInfoAPI> updateInfoProvider;

        private Provider<UpdateAppPilot> updateAppPilotProvider;

        private Provider<ResourcesProvider> resourcesProvider;

        private Provider<ContactDataEditorScreen> screenProvider;

        /**
         * The services component is kept for injectBaseActivity, which reads the bus, UI context
         * and activity service from it directly rather than through the providers.
         */
        private ContactDataScreenComponentImpl(ContactDataScreenComponentModule contactDataScreenComponentModule, ServicesComponent servicesComponentParam) {
            this.servicesComponent = servicesComponentParam;
            initialize(contactDataScreenComponentModule, servicesComponentParam);
        }

        /**
         * Order matters here: each factory receives the provider fields as they are at that
         * moment. The bus and UI context providers must be assigned before the control tower and
         * pilots that take them, and the dialogs pilot before the update pilot. Moving a line
         * above the provider it uses would hand its factory a null provider.
         */
        private void initialize(final ContactDataScreenComponentModule contactDataScreenComponentModule,
                                ServicesComponent servicesComponentParam) {
            this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
            this.uiContextProvider = new UiContextProvider(servicesComponentParam);
            // DoubleCheck makes the control tower a single instance per component, shared by the
            // dialogs pilot, the update pilot and every activity injected here.
            this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
            this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));
            this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
            this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoProvider));
            this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
            // The screen is cached per component, so every screen() call returns the same
            // ContactDataEditorScreen instance.
            this.screenProvider = DoubleCheck.provider(ContactDataScreenComponentModule_ProvideScreenFactory.create(contactDataScreenComponentModule, uiContextProvider, resourcesProvider));
        }

        /**
         * The pilots and control tower come from the cached providers, so every activity injected
         * by this component gets the same instances. The bus, UI context and activity service are
         * fetched afresh, and checkNotNullFromComponent throws if the services component returns
         * null for any of them.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
            BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
            BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
            BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
            BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
            BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
            return instance;
        }

        /**
         * The activity is filled in place, so the returned reference from injectBaseActivity is
         * the same object and can be dropped.
         */
        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public ContactDataEditorScreen screen() {
            return screenProvider.get();
        }

        /**
         * Adapts a ServicesComponent getter to a Provider so the factories can take it. It is not
         * cached, so each get() asks the services component again.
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
         * Like the other adapters, get() forwards each call to ServicesComponent and passes the
         * result through Preconditions.checkNotNullFromComponent.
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
    }
}
