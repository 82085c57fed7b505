/*
 * Assembles the airport picker's object graph. Builder collects the module and ServicesComponent,
 * and build passes both to the component. Its initialize chains providers so that the control
 * tower, dialogs pilot, update pilot and screen are each created once per component and then
 * reused. The bus, UI context, resources, partner configuration and update info are fetched from
 * ServicesComponent on every request. inject fills a BaseActivity's fields from these same
 * providers, and screen returns the single screen.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filterpicker;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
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
import com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.screen.RegularDealsFilterPickerScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the regular deals filters component from a module and a ServicesComponent; both are required.
 */
public final class DaggerRegularDealsFilterPickerComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RegularDealsFilterPickerModule module;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    /**
     * A null module throws at once rather than at build time.
     */
    public Builder setModule(RegularDealsFilterPickerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null ServicesComponent throws at once.
     */
    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public RegularDealsFilterPickerComponent build() {
      // build throws if either setter was never called, so both are required before the component
      // exists.
      Preconditions.checkBuilderRequirement(module, RegularDealsFilterPickerModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new RegularDealsFilterPickerComponentImpl(module, servicesComponent);
    }
  }

  private static final class RegularDealsFilterPickerComponentImpl implements RegularDealsFilterPickerComponent {
    private final ServicesComponent servicesComponent;

    private final RegularDealsFilterPickerComponentImpl self = this;

    /**
     * Providers wrapped in DoubleCheck below keep one instance each; the plain ones ask
     * ServicesComponent on every get.
     */
    private Provider<RegularDealsFilterPickerScreen> screenProvider;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTower;

    private Provider<DialogsPilot> dialogsPilot;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilot;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<PartnerConfigProvider> partnerConfigProvider;

    private RegularDealsFilterPickerComponentImpl(RegularDealsFilterPickerModule module,
        ServicesComponent servicesComponent) {
      // Kept for injectMembers, which reads the bus, UI context and activity service straight from
      // it.
      this.servicesComponent = servicesComponent;
      initialize(module, servicesComponent);
    }

    private void initialize(final RegularDealsFilterPickerModule module,
        final ServicesComponent servicesComponent) {
      // Order matters here: each factory is given providers assigned on earlier lines, and moving
      // one above its dependencies would hand it a null provider.
      this.greenBusProvider = new GreenBusProvider(servicesComponent);
      this.uiContextProvider = new UiContextProvider(servicesComponent);
      // The dialogs pilot and the update pilot receive this same control tower.
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTower));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponent);
      // The update pilot uses the scoped dialogs pilot, so one dialogs pilot serves both the pilot
      // and the activity.
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilot, updateInfoProvider));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponent);
      // The airport picker, unlike the plain deals screen, also takes partner configuration from
      // servicesComponent.
      this.partnerConfigProvider = new PartnerConfigProviderProvider(servicesComponent);
      // Scoped, so repeated screen() calls share one airport picker instance.
      this.screenProvider = DoubleCheck.provider(RegularDealsFilterPickerModule_ProvideScreenFactory.create(module, uiContextProvider, resourcesProvider, partnerConfigProvider));
    }

    @Override
    public RegularDealsFilterPickerScreen screen() {
      return screenProvider.get();
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectMembers(baseActivity);
    }

    /**
     * Values read straight from ServicesComponent are null-checked and throw if the component
     * returns null. The pilots and control tower come from the scoped providers, so repeated
     * injections within this component get the same instances.
     */
    private BaseActivity injectMembers(BaseActivity instance) {
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilot.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilot.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTower.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    /**
     * Asks ServicesComponent each time and keeps nothing, so a changed UI context would be seen on
     * the next get.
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
     * Fetches the bus from ServicesComponent on every get and throws if it is null.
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
     * Fetches the partner configuration on each get and throws if it is null.
     */
    private static final class PartnerConfigProviderProvider implements Provider<PartnerConfigProvider> {
      private final ServicesComponent servicesComponent;

      PartnerConfigProviderProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public PartnerConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getPartnerConfigProvider());
      }
    }

    /**
     * Fetches the resources provider on each get and throws if it is null.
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
     * Fetches the update info API on each get and throws if it is null.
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
}
