/*
 * Builds the object graph for the flight airports filter screen. A Builder collects a
 * FlightFiltersModule and a ServicesComponent, checks that both are set, and creates the component
 * implementation. Its initialize step wires two kinds of provider. Pass-through providers read
 * shared services from the ServicesComponent on every call. Cached providers for ControlTower,
 * DialogsPilot, UpdateAppPilot and the screen create their object once per component, on first
 * use. getScreen returns the cached screen, and inject fills a BaseActivity from the same cached
 * pilots and from the services component, so every injection through one component shares those
 * instances.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airports;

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
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.screen.FlightAirportsFilterScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Callers get a Builder from newBuilder, set both dependencies, then call build. The component
 * implementation has only a private constructor, so the Builder is the only way to create it.
 */
public final class DaggerFlightAirportsFilterComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Holds one graph. Each instance keeps its own cached ControlTower, DialogsPilot, UpdateAppPilot
   * and screen, so two components built from the same services component do not share them.
   */
  private static final class FlightAirportsFilterComponentImpl implements FlightAirportsFilterComponent {
    private final FlightAirportsFilterComponentImpl self = this;

    private Provider<GreenBus> greenBus;

    private Provider<UIContext> uiContext;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<ControlTower> controlTower;

    private Provider<DialogsPilot> dialogsPilot;

    private Provider<UpdateAppPilot> updateAppPilot;

    private Provider<PartnerConfigProvider> partnerConfigProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<FlightAirportsFilterScreen> screen;

    /**
     * Kept for inject, which reads GreenBus, UIContext and the activity service directly rather
     * than through the provider fields.
     */
    private final ServicesComponent servicesComponent;

    private FlightAirportsFilterComponentImpl(FlightFiltersModule flightFiltersModuleParam,
        ServicesComponent servicesComponentParam) {

      this.servicesComponent = servicesComponentParam;
      initialize(flightFiltersModuleParam, servicesComponentParam);

    }

    /**
     * Order matters here. Each create call receives the current value of the provider fields it
     * depends on, so greenBus and uiContext must be set before controlTower, controlTower before
     * dialogsPilot, and dialogsPilot and updateInfoProvider before updateAppPilot. Moving a line
     * above its inputs would hand a null provider to the factory.
     */
    private void initialize(final FlightFiltersModule flightFiltersModuleParam,
        final ServicesComponent servicesComponentParam) {
      this.greenBus = new GreenBusProvider(servicesComponentParam);
      this.uiContext = new UiContextProvider(servicesComponentParam);
      // DoubleCheck wraps the factory so that the first get builds the ControlTower and later
      // calls return that same instance, with thread-safe initialization.
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBus));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBus, uiContext, controlTower));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      // UpdateAppPilot is handed the same cached dialogsPilot provider that inject reads from,
      // rather than a fresh factory.
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBus, uiContext, dialogsPilot, updateInfoProvider));
      this.partnerConfigProvider = new PartnerConfigProviderProvider(servicesComponentParam);
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // The screen depends only on the module and three pass-through service providers. It is
      // built on the first getScreen call and cached afterwards.
      this.screen = DoubleCheck.provider(FlightFiltersModule_ProvideScreenFactory.create(flightFiltersModuleParam, uiContext, partnerConfigProvider, resourcesProvider));
    }

    @Override
    public FlightAirportsFilterScreen getScreen() {
      return screen.get();
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectMembers(baseActivity);
    }

    /**
     * GreenBus, UIContext and the activity service come straight from the services component, and
     * a null result throws NullPointerException. The three pilots come from the cached providers,
     * so injecting several activities gives them all the same pilot instances.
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
     * Nothing is cached here: every get asks the services component again and fails with
     * NullPointerException on a null result. The four provider classes below follow the same
     * pattern for their own service.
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

      UpdateInfoServiceProvider(
          ServicesComponent servicesComponent) {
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
   * Collects the two required dependencies. Each setter rejects null at once, and build rejects a
   * builder where either setter was never called.
   */
  public static final class Builder {
    private FlightFiltersModule flightFiltersModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder setModule(FlightFiltersModule flightFiltersModuleParam) {
      this.flightFiltersModule = Preconditions.checkNotNull(flightFiltersModuleParam);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponentParam) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponentParam);
      return this;
    }

    public FlightAirportsFilterComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. For
      // example, calling build after only setModule fails on ServicesComponent.
      Preconditions.checkBuilderRequirement(flightFiltersModule, FlightFiltersModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new FlightAirportsFilterComponentImpl(flightFiltersModule, servicesComponent);
    }
  }
}
