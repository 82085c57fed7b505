/*
 * Builds and holds the objects behind the flight search form screen. The Builder takes a screen
 * module and a ServicesComponent, and build() checks that both are set before it creates the
 * implementation. In initialize, the implementation wires one provider per dependency. The bus, UI
 * context, update info, resources and partner config are read from ServicesComponent on every
 * get(). The control tower, dialogs pilot, update-app pilot and screen are wrapped in DoubleCheck,
 * so each is created only once per component. getScreen hands out that single screen, and inject
 * fills a BaseActivity from the same providers.
 */
package com.lorrerio.v2.presentation.flights.searchform.screen;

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
import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated component for the flight search form; services come from ServicesComponent, and
 * pilots and the screen are created here.
 */
public final class DaggerSearchCriteriaFormScreenComponent {
  /**
   * Entry point for building a component; the returned Builder starts with neither requirement
   * set.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class SearchCriteriaFormScreenComponentImpl implements SearchCriteriaFormScreenComponent {
    private final SearchCriteriaFormScreenComponentImpl searchCriteriaFormScreenComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the activity and the dialogs pilot built by this component
     * receive the same control tower.
     */
    private Provider<ControlTower> controlTowerProvider;

    /**
     * Kept so that injectMembers can read the bus, UI context and activity service straight from
     * the services, without going through the providers below.
     */
    private final ServicesComponent servicesComponent;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uIContextProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoAPIProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<ResourcesProvider> provideResourcesProvider;

    private Provider<PartnerConfigProvider> partnerConfigProvider;

    /**
     * Memoized, so each getScreen call on one component returns the same screen and the same
     * in-memory form.
     */
    private Provider<SearchCriteriaForm.Screen> provideScreenProvider;

    private SearchCriteriaFormScreenComponentImpl(SearchCriteriaFormScreenActivity.ScreenModule screenModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      // All providers are assigned in initialize before any get(), so nothing is built until the
      // screen or an injection first asks for it.
      initialize(screenModuleParam, servicesComponentParam);
    }

    private void initialize(final SearchCriteriaFormScreenActivity.ScreenModule screenModuleParam,
        final ServicesComponent servicesComponentParam) {
      // The order of assignments follows the dependencies: a factory is created only after every
      // provider it takes has been assigned, otherwise it would capture a null provider.
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uIContextProvider = new UiContextProvider(servicesComponentParam);
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      // The dialogs pilot is built from the same bus and UI context providers, and from the
      // memoized control tower.
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uIContextProvider, controlTowerProvider));
      this.updateInfoAPIProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      // The update-app pilot takes the memoized dialogs pilot, so the activity sees one dialogs
      // pilot whether it is reached directly or through this pilot.
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uIContextProvider, dialogsPilotProvider, updateInfoAPIProvider));
      this.provideResourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      this.partnerConfigProvider = new PartnerConfigProviderProvider(servicesComponentParam);
      // The module supplies the form service and airport details, and the three providers supply
      // the UI context, resources and partner config that provideScreen reads once when the screen
      // is built.
      this.provideScreenProvider = DoubleCheck.provider(SearchCriteriaFormScreenActivity_ScreenModule_ProvideScreenFactory.create(screenModuleParam, uIContextProvider, provideResourcesProvider, partnerConfigProvider));
    }

    @Override
    public SearchCriteriaForm.Screen getScreen() {
      // The first call builds the screen through the module; later calls return that instance.
      return provideScreenProvider.get();
    }

    @Override
    public void inject(BaseActivity activity) {
      injectMembers(activity);
    }

    private BaseActivity injectMembers(BaseActivity instance) {
      // A null from the services fails here with a NullPointerException instead of leaving an
      // empty field in the activity.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      // The pilots come from the memoized providers, so repeated injections from one component
      // reuse the same instances.
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    /**
     * Each of these small providers asks ServicesComponent again on every get() and caches
     * nothing, so any caching is up to the services.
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
   * Builder: both the screen module and ServicesComponent must be set.
   */
  public static final class Builder {
    private SearchCriteriaFormScreenActivity.ScreenModule screenModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public SearchCriteriaFormScreenComponent build() {
      // The module carries the form's store and clock, so the activity must set it.
      Preconditions.checkBuilderRequirement(screenModule, SearchCriteriaFormScreenActivity.ScreenModule.class);

      // A requirement that was never set makes build throw IllegalStateException, naming the
      // missing class.
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);

      // Each build creates a new implementation with its own single pilots and screen.
      return new SearchCriteriaFormScreenComponentImpl(screenModule, servicesComponent);
    }

    public Builder screenModule(SearchCriteriaFormScreenActivity.ScreenModule screenModule) {
      // Null is rejected when set, so build's check only catches a setter that was never called.
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }
  }
}
