/*
 * Builds the deal details component. Builder collects a DealDetailsModule and a ServicesComponent,
 * and build checks that both were set before creating the implementation. The implementation wires
 * its providers once in initialize. Providers that pass through to ServicesComponent ask it again
 * on every get. Those wrapped in DoubleCheck create their object once and then return that same
 * object. screen() hands out the single DealDetailsScreen, and inject fills a BaseActivity's
 * members from both kinds of provider.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails;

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
import com.lorrerio.v2.presentation.deals.dealsdetails.screen.DealDetailsScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the deal details component from a module and a ServicesComponent; both are required.
 */
public final class DaggerDealDetailsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DealDetailsModule module;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    /**
     * A null argument fails at once through checkNotNull instead of at build time.
     */
    public Builder setModule(DealDetailsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    /**
     * Throws if setModule or setServicesComponent was never called, since the component needs
     * both.
     */
    public DealDetailsComponent build() {
      Preconditions.checkBuilderRequirement(module, DealDetailsModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new DealDetailsComponentImpl(module, servicesComponent);
    }
  }

  private static final class DealDetailsComponentImpl implements DealDetailsComponent {
    private final ServicesComponent servicesComponent;

    private final DealDetailsComponentImpl self = this;

    private Provider<DealDetailsScreen> screenProvider;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTower;

    private Provider<DialogsPilot> dialogsPilot;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilot;

    private Provider<ResourcesProvider> resourcesProvider;

    private DealDetailsComponentImpl(DealDetailsModule module,
        ServicesComponent servicesComponent) {
      this.servicesComponent = servicesComponent;
      initialize(module, servicesComponent);
    }

    /**
     * The order matters: each provider is created after the ones it is built from. ControlTower
     * needs the GreenBus provider. DialogsPilot needs GreenBus, UIContext and ControlTower.
     * UpdateAppPilot needs DialogsPilot and the update info provider. The screen needs the module,
     * UIContext and resources. Reordering these lines would hand a factory a provider that is
     * still null.
     */
    private void initialize(final DealDetailsModule module,
        final ServicesComponent servicesComponent) {
      this.greenBusProvider = new GreenBusProvider(servicesComponent);
      this.uiContextProvider = new UiContextProvider(servicesComponent);
      // DoubleCheck keeps the first ControlTower it makes, so the DialogsPilot and the activity
      // get the same instance from this component.
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTower));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponent);
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilot, updateInfoProvider));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponent);
      // The screen is created on the first screen() call through the module's provideScreen, and
      // later calls return that same screen.
      this.screenProvider = DoubleCheck.provider(DealDetailsModule_ProvideScreenFactory.create(module, uiContextProvider, resourcesProvider));
    }

    @Override
    public DealDetailsScreen screen() {
      return screenProvider.get();
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectMembers(baseActivity);
    }

    /**
     * GreenBus, UIContext and the activity service come straight from ServicesComponent, while the
     * three pilots come from the cached providers. The activity therefore shares its ControlTower
     * and DialogsPilot with UpdateAppPilot.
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
     * Reads the UIContext from ServicesComponent on each get without keeping it. A null from there
     * fails in checkNotNullFromComponent.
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
