/*
 * Assembles the object graph for the flight offers screen. Builder collects a FlightOffersModule
 * and a ServicesComponent, both required, and build() passes them to FlightOffersComponentImpl,
 * whose constructor runs initialize once to chain providers so each factory reads its inputs from
 * providers assigned before it. Parent services such as the event bus, UI context and remote
 * config are fetched from ServicesComponent on every get(). ControlTower, DialogsPilot,
 * UpdateAppPilot and the screen are wrapped in DoubleCheck, so one component instance builds each
 * of them once. screen() returns that cached screen, and inject(BaseActivity) fills an activity's
 * fields from the same graph.
 */
package com.lorrerio.v2.presentation.flights.offers.screen;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider;
import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.advertisement.AdvertisementApi;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseActivity_MembersInjector;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.ControlTower_Factory;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.UpdateAppPilot_Factory;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot_Factory;
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The only way in is builder(), so every component passes the builder's null and completeness
 * checks before it exists.
 */
public final class DaggerFlightOffersComponent {
  public static Builder builder() {
    return new Builder();
  }

  private static final class FlightOffersComponentImpl implements FlightOffersComponent {
    private final ServicesComponent servicesComponent;

    private final FlightOffersComponentImpl self = this;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uIContextProvider;

    private Provider<ControlTower> controlTowerProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> getUpdateInfoAPIProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<PartnerConfigProvider> partnerConfigProviderProvider;

    private Provider<CalendarConfig> provideCalendarConfig$app_brReleaseProvider;

    private Provider<ResourcesProvider> androidResourcesProvider;

    private Provider<FirebaseRemoteConfigProvider> getRemoteConfigProvider;

    private Provider<AdvertisementApi> provideAdvertisementApiProvider;

    private Provider<FlightOffersScreen> provideScreenProvider;

    /**
     * servicesComponent is kept as a field because injectBaseActivity reads GreenBus, UIContext
     * and the activity service straight from it instead of through the provider wrappers.
     */
    private FlightOffersComponentImpl(FlightOffersModule flightOffersModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(flightOffersModuleParam, servicesComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FlightOffersModule flightOffersModuleParam,
        final ServicesComponent servicesComponentParam) {
      // Assignment order matters: each create() call captures the provider field's value at that
      // moment, so moving a line above its inputs would hand a null provider to the factory; for
      // example, ControlTower's factory on the next lines needs greenBusProvider already set here.
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uIContextProvider = new UiContextProvider(servicesComponentParam);
      // DoubleCheck caches the first get() result, so DialogsPilot, UpdateAppPilot and every
      // activity injected by this component share one ControlTower.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uIContextProvider, controlTowerProvider));
      this.getUpdateInfoAPIProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uIContextProvider, dialogsPilotProvider, getUpdateInfoAPIProvider));
      this.partnerConfigProviderProvider = new PartnerConfigProviderProvider(servicesComponentParam);
      // The calendar config and advertisement API factories are not cached, so each get() asks the
      // module again; they are read when the cached screen provider first resolves.
      this.provideCalendarConfig$app_brReleaseProvider = FlightOffersModule_ProvideCalendarConfig$app_brReleaseFactory.create(flightOffersModuleParam, partnerConfigProviderProvider);
      this.androidResourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      this.getRemoteConfigProvider = new RemoteConfigProviderProvider(servicesComponentParam);
      this.provideAdvertisementApiProvider = FlightOffersModule_ProvideAdvertisementApiFactory.create(flightOffersModuleParam, uIContextProvider);
      // The screen is cached, so its five inputs are resolved only on the first get() and later
      // calls reuse that screen.
      this.provideScreenProvider = DoubleCheck.provider(FlightOffersModule_ProvideScreenFactory.create(flightOffersModuleParam, uIContextProvider, provideCalendarConfig$app_brReleaseProvider, androidResourcesProvider, getRemoteConfigProvider, provideAdvertisementApiProvider));
    }

    @Override
    public FlightOffersScreen screen() {
      return provideScreenProvider.get();
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    /**
     * Pilots come from the cached providers, so every activity injected by one component gets the
     * same DialogsPilot, UpdateAppPilot and ControlTower; checkNotNullFromComponent throws
     * NullPointerException if the parent returns null for a service.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    /**
     * Each nested provider class here adapts one ServicesComponent getter into a Provider without
     * caching, so whether the returned object is shared is decided by ServicesComponent, and a
     * null from the getter fails with NullPointerException on get().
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

    private static final class RemoteConfigProviderProvider implements Provider<FirebaseRemoteConfigProvider> {
      private final ServicesComponent servicesComponent;

      RemoteConfigProviderProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public FirebaseRemoteConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getFirebaseRemoteConfigProvider());
      }
    }
  }

  /**
   * Setters reject a null argument immediately, and build() rejects a setter that was never
   * called, so a component always starts with both inputs.
   */
  public static final class Builder {
    private FlightOffersModule flightOffersModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder setModule(FlightOffersModule module) {
      this.flightOffersModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public FlightOffersComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when the
      // matching setter was skipped.
      Preconditions.checkBuilderRequirement(flightOffersModule, FlightOffersModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      // Every build() creates a fresh component with its own cached objects, so two builds yield
      // two different screens and two sets of pilots.
      return new FlightOffersComponentImpl(flightOffersModule, servicesComponent);
    }
  }
}
