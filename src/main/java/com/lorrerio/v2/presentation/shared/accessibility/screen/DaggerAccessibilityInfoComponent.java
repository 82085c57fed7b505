/*
 * Builds the object graph for the accessibility info screen on top of a ServicesComponent, which
 * supplies the bus, UI context, update info, remote config, accessibility and resources services.
 * The builder requires that component and creates a default RateUsScreenModule when none is set.
 * The component impl then wires all its providers once, in its constructor. Provider wrappers
 * re-read services from the ServicesComponent on each get, while the control tower, dialogs pilot,
 * update pilot and screen are cached, so one component hands out a single instance of each.
 * screen() returns that cached screen, and inject(BaseActivity) fills an activity's fields from
 * the same graph.
 */
package com.lorrerio.v2.presentation.shared.accessibility.screen;

import com.lorrerio.service.accessibility.AccessibilityApi;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.accessibility.screen.AccessibilityInfoScreen;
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

public final class DaggerAccessibilityInfoComponent {

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Holds the wired providers; instances are only created through Builder.build, which has already
   * ensured the ServicesComponent is non-null.
   */
  private static final class AccessibilityInfoComponentImpl implements AccessibilityInfoComponent {

    private final ServicesComponent servicesComponent;
    private final AccessibilityInfoComponentImpl self = this;
    /**
     * Assigned once in initialize and never reassigned afterwards.
     */
    private Provider<GreenBus> greenBusProvider;
    private Provider<UIContext> uiContextProvider;
    private Provider<ControlTower> controlTowerProvider;
    private Provider<DialogsPilot> dialogsPilotProvider;
    private Provider<UpdateInfoAPI> updateInfoServiceProvider;
    private Provider<UpdateAppPilot> updateAppPilotProvider;
    private Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider;
    private Provider<AccessibilityApi> accessibilityProvider;
    private Provider<ResourcesProvider> androidResourcesProvider;
    private Provider<AccessibilityInfoScreen> provideScreenProvider;

    private AccessibilityInfoComponentImpl(
        RateUsScreenModule rateUsScreenModuleParam,
        ServicesComponent servicesComponentParam) {
      // Kept so injectBaseActivity can read services straight from it.
      this.servicesComponent = servicesComponentParam;
      initialize(rateUsScreenModuleParam, servicesComponentParam);
    }

    /**
     * Order matters here: each factory captures the provider fields as they stand when create is
     * called, so a field passed as an argument must already be assigned above it. For example,
     * moving the UiContextProvider line below DialogsPilot_Factory.create would hand that factory
     * null.
     */
    private void initialize(
        final RateUsScreenModule rateUsScreenModuleParam,
        final ServicesComponent servicesComponentParam) {
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      // DoubleCheck wraps the factory so the first get builds the ControlTower and later gets
      // return that same instance for the life of this component; the dialogs pilot, update pilot
      // and screen are wrapped the same way.
      this.controlTowerProvider = DoubleCheck.provider(
        ControlTower_Factory.create(greenBusProvider)
      );
      this.dialogsPilotProvider = DoubleCheck.provider(
        DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider)
      );
      // Unwrapped, like the other plain providers, so every get asks the services component again
      // instead of caching.
      this.updateInfoServiceProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilotProvider = DoubleCheck.provider(
        UpdateAppPilot_Factory.create(
          greenBusProvider,
          uiContextProvider,
          dialogsPilotProvider,
          updateInfoServiceProvider
        )
      );
      this.bizonRemoteConfigServiceProvider = new BizonRemoteConfigServiceProvider(servicesComponentParam);
      this.accessibilityProvider = new AccessibilityProvider(servicesComponentParam);
      this.androidResourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // Nothing is built here. The screen and its four services are fetched on the first screen()
      // call, and a null from the module's createScreen fails there rather than at build time.
      this.provideScreenProvider = DoubleCheck.provider(
        RateUsScreenModule_ProvideScreenFactory.create(
          rateUsScreenModuleParam,
          bizonRemoteConfigServiceProvider,
          accessibilityProvider,
          uiContextProvider,
          androidResourcesProvider
        )
      );
    }

    /**
     * GreenBus, UIContext and the activity service are fetched straight from the services
     * component and null-checked, throwing NullPointerException if any getter returns null. The
     * dialogs pilot, update pilot and control tower come from the cached providers, so every
     * activity injected through one component shares them.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectGreenBus(
        instance,
        Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus())
      );
      BaseActivity_MembersInjector.injectUiContext(
        instance,
        Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext())
      );
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(
        instance,
        Preconditions.checkNotNullFromComponent(servicesComponent.activityService())
      );
      return instance;
    }

    /**
     * Returns the same screen on every call for one component instance; it is created on the first
     * call.
     */
    @Override
    public AccessibilityInfoScreen screen() {
      return provideScreenProvider.get();
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * This and the other nested providers below hold the services component and delegate each get
     * to its matching getter, throwing NullPointerException when that getter returns null.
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

    private static final class BizonRemoteConfigServiceProvider
        implements Provider<BizonRemoteConfigService> {
      private final ServicesComponent servicesComponent;

      BizonRemoteConfigServiceProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public BizonRemoteConfigService get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getBizonRemoteConfigService());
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

  /**
   * Collects inputs for the component; only the services component is required.
   */
  public static final class Builder {
    private RateUsScreenModule rateUsScreenModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public AccessibilityInfoComponent build() {
      // An unset module falls back to a fresh RateUsScreenModule made with its no-argument
      // constructor.
      if (rateUsScreenModule == null) {
        this.rateUsScreenModule = new RateUsScreenModule();
      }
      // Throws IllegalStateException when setServicesComponent was never called.
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new AccessibilityInfoComponentImpl(rateUsScreenModule, servicesComponent);
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      // Rejects null at once with NullPointerException; a second call replaces the earlier value,
      // and the builder is returned for chaining.
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }
  }
}
