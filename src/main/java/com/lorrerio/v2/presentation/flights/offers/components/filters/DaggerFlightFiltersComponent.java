/*
 * Builds the object graph for the flight filters screen from a FlightFiltersModule and a
 * ServicesComponent. The Builder checks that both are supplied. The component constructor then
 * wires providers in initialize: thin wrappers that read shared services from the
 * ServicesComponent on every call, and memoized providers for ControlTower, DialogsPilot,
 * UpdateAppPilot and the screen, so each of those four is made at most once per component. inject
 * fills a BaseActivity's fields from this graph, and getScreen hands out the single screen
 * instance.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters;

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
import com.lorrerio.v2.presentation.flights.offers.components.filters.screen.FlightFiltersScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFlightFiltersComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FlightFiltersModule module;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder module(FlightFiltersModule module) {
      // Preconditions.checkNotNull throws a NullPointerException right away on a null module, so
      // the error appears at the setter rather than at build; a second call replaces the earlier
      // value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder servicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public FlightFiltersComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when
      // either setter was never called, so both setters must run before build.
      Preconditions.checkBuilderRequirement(module, FlightFiltersModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new FlightFiltersComponentImpl(module, servicesComponent);
    }
  }

  private static final class FlightFiltersComponentImpl implements FlightFiltersComponent {
    private final FlightFiltersComponentImpl self = this;

    private Provider<GreenBus> greenBusProvider;

    /**
     * Kept for injectBaseActivity, which reads GreenBus, UIContext and the activity service from
     * it directly rather than through the provider fields.
     */
    private final ServicesComponent servicesComponent;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTowerProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<PartnerConfigProvider> partnerConfigProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<FlightFiltersScreen> screenProvider;

    private FlightFiltersComponentImpl(FlightFiltersModule flightFiltersModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(flightFiltersModuleParam, servicesComponentParam);
    }

    /**
     * Order matters here. Each factory's create captures the provider values it is given at that
     * moment, so a provider must be assigned before any line that passes it on, or a null would be
     * captured. For example, controlTowerProvider is set before dialogsPilotProvider, which in
     * turn is set before updateAppPilotProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FlightFiltersModule flightFiltersModuleParam,
        final ServicesComponent servicesComponentParam) {
      // These wrappers do no caching, so each get asks the ServicesComponent again, and any
      // lifetime rule comes from that component.
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      // DoubleCheck.provider memoizes the wrapped factory: the first get builds a ControlTower,
      // and every later get, from any thread, returns that same object.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoProvider));
      this.partnerConfigProvider = new PartnerConfigProviderProvider(servicesComponentParam);
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // The screen is memoized too, so two getScreen calls return one FlightFiltersScreen, built
      // from the UIContext, partner config and resources read at the first call.
      this.screenProvider = DoubleCheck.provider(FlightFiltersModule_ProvideScreenFactory.create(flightFiltersModuleParam, uiContextProvider, partnerConfigProvider, resourcesProvider));
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public FlightFiltersScreen getScreen() {
      return screenProvider.get();
    }

    /**
     * DialogsPilot's factory is given controlTowerProvider, so both draw on the one memoized
     * ControlTower; injecting two activities gives both the same DialogsPilot, UpdateAppPilot and
     * ControlTower.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // A null from the ServicesComponent here stops injection with a NullPointerException before
      // any later field is set, leaving the activity partly injected.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    /**
     * Adapts a ServicesComponent getter to a Provider so factories can take it; the other four
     * nested classes follow the same pattern for their own getters.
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
}
