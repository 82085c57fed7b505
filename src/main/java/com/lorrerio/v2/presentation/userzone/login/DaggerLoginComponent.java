/*
 * Wires the login activity's dependency graph in the Dagger component style. The builder collects
 * a ServicesComponent and a UserZoneLoginModule, and build checks both before creating the
 * component. initialize then turns each dependency into a Provider. The providers that read from
 * the services component fetch again on every get. The control tower, dialogs pilot, update pilot
 * and login screen are wrapped in DoubleCheck, so each is created once per component. inject fills
 * a BaseActivity's fields from both kinds of source.
 */
package com.lorrerio.v2.presentation.userzone.login;

import com.lorrerio.service.flavorvariant.FlavorVariantProvider;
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
import com.lorrerio.v2.presentation.userzone.login.screen.LoginScreen;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the login component from a services component and a UserZoneLoginModule. Both must
 * be set before build.
 */
public final class DaggerLoginComponent {
  /**
   * Each call returns a fresh builder, so components built from separate builders share nothing
   * but what their services components share.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setServicesComponent; build rejects the builder while it is still null.
     */
    private ServicesComponent servicesComponent;

    private UserZoneLoginModule module;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException here on a null argument, so a bad value fails at
     * the setter rather than later at build.
     */
    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public Builder setModule(UserZoneLoginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public LoginComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a missing part. The module is
      // checked first, so when both parts are missing the module is the one reported.
      Preconditions.checkBuilderRequirement(module, UserZoneLoginModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new LoginComponentImpl(module, servicesComponent);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl self = this;

    private Provider<GreenBus> greenBus;

    private Provider<UIContext> uiContext;

    private Provider<ControlTower> controlTower;

    private Provider<DialogsPilot> dialogsPilot;

    private Provider<UpdateInfoAPI> updateInfoApi;

    private Provider<UpdateAppPilot> updateAppPilot;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<FlavorVariantProvider> flavorVariantProvider;

    private Provider<LoginScreen> loginScreen;

    /**
     * Kept alongside the providers because injectMembers reads the greenBus, UI context and
     * activity service straight from it.
     */
    private final ServicesComponent servicesComponent;

    private LoginComponentImpl(UserZoneLoginModule userZoneLoginModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      // Runs after servicesComponent is assigned and builds this component's provider graph
      // exactly once.
      initialize(userZoneLoginModuleParam, servicesComponentParam);

    }

    private void initialize(final UserZoneLoginModule userZoneLoginModuleParam,
        final ServicesComponent servicesComponentParam) {
      // Order matters here: each factory below receives providers created before it. So greenBus
      // and uiContext must exist before controlTower, controlTower before dialogsPilot, and
      // dialogsPilot and updateInfoApi before updateAppPilot.
      this.greenBus = new GreenBusProvider(servicesComponentParam);
      this.uiContext = new UiContextProvider(servicesComponentParam);
      // DoubleCheck caches the first get, so all gets of controlTower in this component return one
      // instance.
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBus));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBus, uiContext, controlTower));
      this.updateInfoApi = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBus, uiContext, dialogsPilot, updateInfoApi));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      this.flavorVariantProvider = new FlavorVariantProviderProvider(servicesComponentParam);
      // The screen is also wrapped in DoubleCheck, so getLoginScreen returns the same instance
      // for this component's whole life.
      this.loginScreen = DoubleCheck.provider(UserZoneLoginModule_ProvideScreenFactory.create(userZoneLoginModuleParam, uiContext, resourcesProvider, flavorVariantProvider));
    }

    @Override
    public LoginScreen getLoginScreen() {
      return loginScreen.get();
    }

    @Override
    public void inject(BaseActivity activity) {
      // The instance returned by injectMembers is not needed here.
      injectMembers(activity);
    }

    private BaseActivity injectMembers(BaseActivity instance) {
      // The greenBus and UI context come straight from the services component, not through the
      // providers. checkNotNullFromComponent throws NullPointerException if the services component
      // returns null.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      // The pilots and control tower come from the DoubleCheck providers, so a second inject
      // receives the same instances as the first.
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilot.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilot.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTower.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    /**
     * Defers to the services component on every get and caches nothing, so each get returns
     * whatever the services component returns at that moment.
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
     * Same pattern as GreenBusProvider, for the UI context.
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
     * Same pattern, for the update info api that the update pilot's factory receives.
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

    /**
     * Same pattern, for the resources provider that the login screen's factory receives.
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
     * Same pattern, for the flavor variant provider that the login screen's factory receives.
     */
    private static final class FlavorVariantProviderProvider implements Provider<FlavorVariantProvider> {
      private final ServicesComponent servicesComponent;

      FlavorVariantProviderProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public FlavorVariantProvider get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getFlavorVariantProvider());
      }
    }
  }
}
