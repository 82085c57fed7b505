/*
 * Builds and wires the autocomplete's Dagger component. Builder takes the ServicesComponentModule
 * and the app's ServicesComponent, both required, and build creates the implementation. initialize
 * makes each dependency into a Provider once. Providers that only read from ServicesComponent
 * fetch again on every get, while DoubleCheck wraps the rest so each is created once per
 * component. screen and locationEnabler return those single instances, and inject fills a
 * BaseActivity from the services and the component's single pilots.
 */
package com.lorrerio.v2.presentation.shared.autocomplete.screen;

import android.content.Context;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.autocomplete.screen.AutocompleteScreen;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseActivity_MembersInjector;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.ControlTower_Factory;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.UpdateAppPilot_Factory;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot_Factory;
import com.lorrerio.v2.presentation.services.location.LocationService;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.thirdparties.location.shared.LocationEnabler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated component of the autocomplete screen; services come from ServicesComponent, the
 * screen from the ServicesComponentModule the activity builds for its search.
 */
public final class DaggerAutocompleteComponent {
  /**
   * Each builder, and each component it builds, is independent of any other.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class AutocompleteComponentImpl implements AutocompleteComponent {
    private final AutocompleteComponentImpl autocompleteComponentImpl = this;

    /**
     * Kept for injectMembers, which reads some services directly rather than through the
     * providers.
     */
    private final ServicesComponent servicesComponent;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uIContextProvider;

    private Provider<ControlTower> controlTowerProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoAPIProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<LocationService> locationServiceProvider;

    private Provider<ResourcesProvider> provideResourcesProvider;

    private Provider<AutocompleteScreen> provideScreenProvider;

    private Provider<LocationEnabler> locationEnablerProvider;

    /**
     * Only reached through Builder.build, which has already checked both arguments.
     */
    private AutocompleteComponentImpl(ServicesComponentModule servicesComponentModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(servicesComponentModuleParam, servicesComponentParam);
    }

    private void initialize(final ServicesComponentModule servicesComponentModuleParam,
        final ServicesComponent servicesComponentParam) {
      // Plain providers: each get asks ServicesComponent again and caches nothing.
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uIContextProvider = new UiContextProvider(servicesComponentParam);
      // Order matters here: each factory takes providers assigned above it, so ControlTower comes
      // before DialogsPilot, and DialogsPilot before UpdateAppPilot.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uIContextProvider, controlTowerProvider));
      this.updateInfoAPIProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uIContextProvider, dialogsPilotProvider, updateInfoAPIProvider));
      // The inner provider makes a new LocationService on every get; DoubleCheck keeps the first,
      // so the screen and anything else here share one.
      this.locationServiceProvider = DoubleCheck.provider(new LocationServiceProvider(servicesComponentParam));
      // Not cached; each get reads the ResourcesProvider from ServicesComponent.
      this.provideResourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // One screen per component: the activity and its views share it.
      this.provideScreenProvider = DoubleCheck.provider(ServicesComponentModule_ProvideScreenFactory.create(servicesComponentModuleParam, uIContextProvider, locationServiceProvider, provideResourcesProvider));
      // One LocationEnabler per component, created on the first locationEnabler call.
      this.locationEnablerProvider = DoubleCheck.provider(new LocationEnablerProvider());
    }

    @Override
    public AutocompleteScreen screen() {
      // Returns the same screen on every call, since DoubleCheck built it on the first.
      return provideScreenProvider.get();
    }

    @Override
    public LocationEnabler locationEnabler() {
      return locationEnablerProvider.get();
    }

    @Override
    public void inject(BaseActivity activity) {
      injectMembers(activity);
    }

    private BaseActivity injectMembers(BaseActivity instance) {
      // GreenBus and UIContext come straight from ServicesComponent, while the pilots and control
      // tower come from the cached providers, so the activity shares those instances with the rest
      // of this component.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      // Every ServicesComponent value here is checked for null, and a null one throws inside
      // injection.
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    private static final class GreenBusProvider implements Provider<GreenBus> {
      private final ServicesComponent servicesComponent;

      GreenBusProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public GreenBus get() {
        // checkNotNullFromComponent throws NullPointerException when ServicesComponent returns
        // null.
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

    private static final class LocationServiceProvider implements Provider<LocationService> {
      private final ServicesComponent servicesComponent;

      LocationServiceProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public LocationService get() {
        Context context = Preconditions.checkNotNullFromComponent(servicesComponent.getContext());
        // Creates a new service on each call; only the DoubleCheck wrapper set up in initialize
        // makes it a single instance.
        return new LocationService(context);
      }
    }

    private static final class LocationEnablerProvider implements Provider<LocationEnabler> {
      @Override
      public LocationEnabler get() {
        // Has no dependencies, so it can be created with no arguments.
        return new LocationEnabler();
      }
    }
  }

  /**
   * Builder: both the module (it carries the search's scope and data sources) and ServicesComponent
   * must be set.
   */
  public static final class Builder {
    private ServicesComponentModule servicesComponentModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder servicesComponentModule(ServicesComponentModule servicesComponentModule) {
      // Rejects null when set, so a null argument fails here rather than in build.
      this.servicesComponentModule = Preconditions.checkNotNull(servicesComponentModule);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public AutocompleteComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called.
      Preconditions.checkBuilderRequirement(servicesComponentModule, ServicesComponentModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      // Each build makes a new component, with its own screen, pilots and location service.
      return new AutocompleteComponentImpl(servicesComponentModule, servicesComponent);
    }
  }
}
