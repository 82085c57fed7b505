/*
 * Builds the rate-us screen's object graph with Dagger. The Builder takes the app's
 * ServicesComponent and creates the RateUsScreenModule itself. RateUsComponentImpl wires providers
 * that either read a service from the ServicesComponent on each call or create one shared instance
 * per component. screen() returns the component's RateUsScreen. inject fills a BaseActivity's
 * fields from the same graph, so the activity's pilots and control tower are the same instances
 * the component's other objects use.
 */
package com.lorrerio.v2.presentation.shared.rateus.screen;

import com.lorrerio.service.accessibility.AccessibilityApi;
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
import com.lorrerio.v2.presentation.rateus.screen.RateUsScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRateUsComponent {
  private DaggerRateUsComponent() {
  }

  /**
   * Each builder yields an independent graph; two components built from the same services
   * component share only what that services component returns.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RateUsScreenModule rateUsScreenModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder servicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    /**
     * Nothing else in the builder sets the module, so build always creates a fresh
     * RateUsScreenModule.
     */
    public RateUsComponent build() {
      if (rateUsScreenModule == null) {
        this.rateUsScreenModule = new RateUsScreenModule();
      }
      // Throws IllegalStateException when servicesComponent was never called; checkNotNull in that
      // call already refuses null.
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new RateUsComponentImpl(rateUsScreenModule, servicesComponent);
    }
  }

  private static final class RateUsComponentImpl implements RateUsComponent {
    private final ServicesComponent servicesComponent;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTowerProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<AccessibilityApi> accessibilityProvider;

    private Provider<ResourcesProvider> androidResourcesProvider;

    private Provider<RateUsScreen> provideScreenProvider;

    private RateUsComponentImpl(RateUsScreenModule moduleParam, ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(moduleParam, servicesComponentParam);
    }

    /**
     * Order matters, because each provider is made after the ones it reads. DoubleCheck.provider
     * wraps a factory so that the first get creates the object and later gets return it. So
     * ControlTower, DialogsPilot, UpdateAppPilot and RateUsScreen each exist once per component.
     * DialogsPilot and UpdateAppPilot therefore receive the same ControlTower and DialogsPilot
     * that inject hands to the activity.
     */
    private void initialize(final RateUsScreenModule moduleParam, final ServicesComponent servicesComponentParam) {
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));
      this.updateInfoProvider = new UpdateInfoProvider(servicesComponentParam);
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoProvider));
      this.accessibilityProvider = new AccessibilityProvider(servicesComponentParam);
      this.androidResourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // The screen's factory gets the module and the accessibility, UI context and resources
      // providers; the screen is created only on the first screen() call.
      this.provideScreenProvider = DoubleCheck.provider(RateUsScreenModule_ProvideScreenFactory.create(moduleParam, accessibilityProvider, uiContextProvider, androidResourcesProvider));
    }

    @Override
    public RateUsScreen screen() {
      return provideScreenProvider.get();
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // GreenBus and UIContext are read straight from the services component here, not through the
      // providers, but from the same getters. checkNotNullFromComponent throws
      // NullPointerException when a getter returns null.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      // These three come from the scoped providers, so repeated inject calls give every activity
      // the component's single instances.
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    /**
     * Each of these nested providers forwards get to one ServicesComponent getter without caching.
     * The value is whatever that component returns at the time, and a null result throws
     * NullPointerException.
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

    private static final class UpdateInfoProvider implements Provider<UpdateInfoAPI> {
      private final ServicesComponent servicesComponent;

      UpdateInfoProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public UpdateInfoAPI get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getUpdateInfoApi());
      }
    }

    private static final class AccessibilityProvider implements Provider<AccessibilityApi> {
      private final ServicesComponent servicesComponent;

      AccessibilityProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public AccessibilityApi get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getAccessibilityApi());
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
