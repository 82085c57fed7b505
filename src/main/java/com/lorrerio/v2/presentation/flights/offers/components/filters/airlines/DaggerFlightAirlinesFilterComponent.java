/*
 * Assembles the dependencies of the airline filter screen from a FlightFiltersModule and a
 * ServicesComponent. FlightFiltersModule and FlightFiltersModule_ProvideScreenFactory are
 * unqualified and not imported, so they resolve to this airlines package, not to the same-named
 * classes in the parent filters package. Construction runs initialize, which links pass-through
 * providers over the ServicesComponent with memoized ones for ControlTower, DialogsPilot,
 * UpdateAppPilot and the screen. inject and getScreen then read from that wiring.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airlines;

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
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.screen.FlightAirlinesFilterScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFlightAirlinesFilterComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FlightFiltersModule module;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder module(FlightFiltersModule module) {
      // A null module fails here with a NullPointerException; calling the setter again overwrites
      // the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder servicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public FlightAirlinesFilterComponent build() {
      // If module or servicesComponent was never set, build stops with an IllegalStateException
      // that names the missing type instead of creating a half-wired component.
      Preconditions.checkBuilderRequirement(module, FlightFiltersModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new FlightAirlinesFilterComponentImpl(module, servicesComponent);
    }
  }

  private static final class FlightAirlinesFilterComponentImpl implements FlightAirlinesFilterComponent {
    private final FlightAirlinesFilterComponentImpl self = this;

    private Provider<GreenBus> greenBusProvider;

    /**
     * Stored alongside the wrapper providers because injectBaseActivity calls its getters
     * directly.
     */
    private final ServicesComponent servicesComponent;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTowerProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<PartnerConfigProvider> partnerConfigProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<FlightAirlinesFilterScreen> screenProvider;

    private FlightAirlinesFilterComponentImpl(FlightFiltersModule flightFiltersModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(flightFiltersModuleParam, servicesComponentParam);
    }

    /**
     * Lines must keep this order. create copies the provider references it receives, so passing a
     * field before it is assigned would hand the factory null. GreenBus and UIContext come first
     * because ControlTower, DialogsPilot and UpdateAppPilot each take them, and
     * dialogsPilotProvider precedes updateAppPilotProvider for the same reason.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FlightFiltersModule flightFiltersModuleParam,
        final ServicesComponent servicesComponentParam) {
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));
      // UpdateAppPilot is memoized, but the UpdateInfoAPI it draws on is not; each get of this
      // provider fetches it from the ServicesComponent anew.
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      // Wrapped in DoubleCheck, so the first get constructs the UpdateAppPilot, and all later
      // calls, including those from other threads, share it.
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoProvider));
      this.partnerConfigProvider = new PartnerConfigProviderProvider(servicesComponentParam);
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // This is the airlines factory, so the memoized screen is a FlightAirlinesFilterScreen; it
      // is built on the first getScreen and reused after that.
      this.screenProvider = DoubleCheck.provider(FlightFiltersModule_ProvideScreenFactory.create(flightFiltersModuleParam, uiContextProvider, partnerConfigProvider, resourcesProvider));
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public FlightAirlinesFilterScreen getScreen() {
      // Returns the same screen object on every call, because screenProvider is memoized.
      return screenProvider.get();
    }

    /**
     * Fields are set in the order shown, and each memoized provider returns its one instance. Two
     * activities injected by the same component therefore share DialogsPilot, UpdateAppPilot and
     * ControlTower, while GreenBus, UIContext and the activity service are whatever the
     * ServicesComponent returns at each call.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      // The activity service has no provider field and is fetched only here; a null result throws
      // a NullPointerException after the earlier fields were already set.
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    /**
     * Each nested provider holds the ServicesComponent and forwards get to one of its getters,
     * rejecting null with a NullPointerException.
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
