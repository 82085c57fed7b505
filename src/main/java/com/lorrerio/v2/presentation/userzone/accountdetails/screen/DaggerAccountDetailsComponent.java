/*
 * Assembles the account details dependency graph from an outer ServicesComponent. The Builder
 * requires setComponent before build and creates the ServicesComponentModule itself. initialize
 * wires providers in dependency order. Bus, UI context, update info and resources adapters ask the
 * services component on every get. Control tower, dialogs pilot, update pilot and screen are
 * wrapped in DoubleCheck, so each is created once per component instance and then shared.
 * getScreen returns that single screen, and inject fills a BaseActivity's fields from both kinds
 * of source.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails.screen;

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

public final class DaggerAccountDetailsComponent
{
    public static Builder newBuilder()
    {
        return new Builder();
    }

    private static final class AccountDetailsComponentImpl implements AccountDetailsComponent
    {

        private final AccountDetailsComponentImpl self = this;

        private Provider<GreenBus> greenBusProvider;

        private Provider<UIContext> uiContextProvider;

        private Provider<ControlTower> controlTowerProvider;

        private Provider<DialogsPilot> dialogsPilotProvider;

        private Provider<UpdateInfoAPI> updateInfoProvider;

        private Provider<UpdateAppPilot> updateAppPilotProvider;

        private Provider<ResourcesProvider> resourcesProvider;

        private Provider<AccountDetailsScreen> screenProvider;

        /**
         * Kept for injectMembers, which reads bus, UI context and activity service straight from
         * the outer component rather than through the adapter providers.
         */
        private final ServicesComponent servicesComponent;

        private AccountDetailsComponentImpl(ServicesComponentModule servicesComponentModuleParam,
                ServicesComponent servicesComponentParam)
        {

            this.servicesComponent = servicesComponentParam;
            initialize(servicesComponentModuleParam, servicesComponentParam);
        }

        private void initialize(final ServicesComponentModule servicesComponentModuleParam,
                final ServicesComponent servicesComponentParam)
        {
            // Adapter providers cache nothing; each get asks servicesComponent again and fails if
            // it returns null.
            this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
            this.uiContextProvider = new UiContextProvider(servicesComponentParam);
            // DoubleCheck memoises the result: the first get builds a ControlTower, and every
            // later get, including those made by DialogsPilot, returns that same instance.
            this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory
                    .create(greenBusProvider));
            // Order matters here: the dialogs pilot factory captures controlTowerProvider, so that
            // field must be assigned first or a null provider would be captured.
            this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory
                    .create(greenBusProvider, uiContextProvider,
                            controlTowerProvider));
            this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
            // The update pilot receives the same memoised dialogs pilot that inject hands to the
            // activity.
            this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory
                    .create(greenBusProvider, uiContextProvider,
                            dialogsPilotProvider, updateInfoProvider));
            // Not memoised, so each use reads the resources provider from the outer component
            // afresh.
            this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
            // The screen is made by the module's provideScreen through the factory; DoubleCheck
            // makes every getScreen call on this component return that one screen.
            this.screenProvider = DoubleCheck.provider(ServicesComponentModule_ProvideScreenFactory
                    .create(servicesComponentModuleParam,
                            uiContextProvider, resourcesProvider));
        }

        @Override
        public AccountDetailsScreen getScreen()
        {
            return screenProvider.get();
        }

        @Override
        public void inject(BaseActivity activity)
        {
            injectMembers(activity);
        }

        private BaseActivity injectMembers(BaseActivity instance)
        {
            // Bus and UI context come directly from servicesComponent here, each null-checked. The
            // pilots and control tower come from the memoised providers, so the activity shares
            // those instances with everything else this component builds.
            BaseActivity_MembersInjector
                    .injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
            BaseActivity_MembersInjector.injectUiContext(instance,
                    Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
            BaseActivity_MembersInjector
                    .injectDialogsPilot(instance, dialogsPilotProvider.get());
            BaseActivity_MembersInjector
                    .injectUpdateAppPilot(instance, updateAppPilotProvider.get());
            BaseActivity_MembersInjector
                    .injectControlTower(instance, controlTowerProvider.get());
            // The activity service has no provider field and is only fetched here, once per
            // injection.
            BaseActivity_MembersInjector
                    .injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
            return instance;
        }

        /**
         * Each of the four nested providers forwards get to one ServicesComponent accessor and
         * null-checks the result, so a null from the outer component surfaces as an exception
         * where it is used.
         */
        private static final class GreenBusProvider implements Provider<GreenBus>
        {

            private final ServicesComponent servicesComponent;

            GreenBusProvider(ServicesComponent servicesComponent)
            {
                this.servicesComponent = servicesComponent;
            }

            @Override
            public GreenBus get()
            {
                return Preconditions.checkNotNullFromComponent(
                        servicesComponent.getGreenBus());
            }
        }

        private static final class UiContextProvider implements Provider<UIContext>
        {

            private final ServicesComponent servicesComponent;

            UiContextProvider(ServicesComponent servicesComponent)
            {
                this.servicesComponent = servicesComponent;
            }

            @Override
            public UIContext get()
            {
                return Preconditions.checkNotNullFromComponent(
                        servicesComponent.getUIContext());
            }
        }

        private static final class UpdateInfoServiceProvider
                implements Provider<UpdateInfoAPI>
        {

            private final ServicesComponent servicesComponent;

            UpdateInfoServiceProvider(ServicesComponent servicesComponent)
            {
                this.servicesComponent = servicesComponent;
            }

            @Override
            public UpdateInfoAPI get()
            {
                return Preconditions.checkNotNullFromComponent(
                        servicesComponent.getUpdateInfoApi());
            }
        }

        private static final class AndroidResourcesProvider
                implements Provider<ResourcesProvider>
        {

            private final ServicesComponent servicesComponent;

            AndroidResourcesProvider(ServicesComponent servicesComponent)
            {
                this.servicesComponent = servicesComponent;
            }

            @Override
            public ResourcesProvider get()
            {
                return Preconditions.checkNotNullFromComponent(
                        servicesComponent.getResourcesProvider());
            }
        }
    }

    public static final class Builder
    {

        private ServicesComponentModule servicesComponentModule;

        private ServicesComponent servicesComponent;

        private Builder()
        {
        }

        public AccountDetailsComponent build()
        {
            // No setter assigns this field, so the first build creates a fresh module. A second
            // build on the same builder reuses that module but yields an independent component
            // with its own memoised objects.
            if (servicesComponentModule == null)
            {
                this.servicesComponentModule = new ServicesComponentModule();
            }
            // Throws IllegalStateException when setComponent was never called.
            Preconditions.checkBuilderRequirement(servicesComponent,
                    ServicesComponent.class);
            return new AccountDetailsComponentImpl(servicesComponentModule,
                    servicesComponent);
        }

        public Builder setComponent(ServicesComponent servicesComponent)
        {
            // A null component is rejected here with NullPointerException, before build is
            // reached.
            this.servicesComponent = Preconditions
                    .checkNotNull(servicesComponent);
            return this;
        }
    }
}
