/*
 * Builds the dependency graph for the travelers list. The Builder collects a ServicesComponent and
 * an optional TravelersModule, and TravelersComponentImpl turns them into a chain of providers.
 * Service objects are fetched from the ServicesComponent on demand, while ControlTower,
 * DialogsPilot, UpdateAppPilot and TravelersScreen are wrapped in DoubleCheck so each is built
 * once per component. inject fills a BaseActivity from both sources, and getScreen hands out the
 * cached screen.
 */
package com.lorrerio.v2.presentation.userzone.travelers.list;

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
import com.lorrerio.v2.presentation.userzone.travelers.list.screen.TravelersScreen;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTravelersComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TravelersModule travelersModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    /**
     * A TravelersModule is created with its no-argument constructor when none was set, but the
     * ServicesComponent has no default: build throws IllegalStateException if servicesComponent
     * was never called.
     */
    public TravelersComponent build() {
      if (travelersModule == null) {
        this.travelersModule = new TravelersModule();
      }
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new TravelersComponentImpl(travelersModule, servicesComponent);
    }

    public Builder servicesComponent(ServicesComponent servicesComponent) {
      // Rejects null at once with a NullPointerException, so build can only fail on a missing
      // call, not on a null argument.
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }
  }

  private static final class TravelersComponentImpl implements TravelersComponent {
    /**
     * Kept for injectBaseActivity, which reads some services directly instead of through the
     * wrapper providers.
     */
    private final ServicesComponent servicesComponent;

    private final TravelersComponentImpl travelersComponentImpl = this;

    private Provider<GreenBus> getGreenBusProvider;

    private Provider<UIContext> getUIContextProvider;

    private Provider<ControlTower> controlTowerProvider;

    private Provider<DialogsPilot> mainDialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoAPIProvider;

    private Provider<UpdateAppPilot> mainUpdateAppPilotProvider;

    private Provider<ResourcesProvider> androidResourcesProvider;

    private Provider<TravelersScreen> provideScreenProvider;

    private TravelersComponentImpl(TravelersModule travelersModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(travelersModuleParam, servicesComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TravelersModule travelersModuleParam,
        final ServicesComponent servicesComponentParam) {
      // Order matters: each provider must exist before a factory that takes it is created. So the
      // ServicesComponent wrappers come first, then ControlTower, which DialogsPilot needs, and
      // DialogsPilot, which UpdateAppPilot needs in turn.
      this.getGreenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.getUIContextProvider = new UiContextProvider(servicesComponentParam);
      // DoubleCheck memoizes the first get(), so every user in this component, including
      // DialogsPilot and the activity, shares one ControlTower.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(getGreenBusProvider));
      this.mainDialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(getGreenBusProvider, getUIContextProvider, controlTowerProvider));
      this.updateInfoAPIProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.mainUpdateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(getGreenBusProvider, getUIContextProvider, mainDialogsPilotProvider, updateInfoAPIProvider));
      this.androidResourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // The module factory builds a new screen per call; the DoubleCheck wrapper makes getScreen
      // return the same TravelersScreen for the life of this component.
      this.provideScreenProvider = DoubleCheck.provider(TravelersModule_ProvideScreenFactory.create(travelersModuleParam, getUIContextProvider, androidResourcesProvider));
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public TravelersScreen getScreen() {
      return provideScreenProvider.get();
    }

    /**
     * GreenBus and UIContext are read straight from servicesComponent, while the pilots and
     * ControlTower come from the memoized providers. The activity therefore gets the same
     * ControlTower as its DialogsPilot, and the same DialogsPilot as its UpdateAppPilot. A null
     * from servicesComponent throws before the later fields are set, which leaves the activity
     * partly injected.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, mainDialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, mainUpdateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    /**
     * Adapts servicesComponent.getGreenBus to a Provider. It holds no instance, so each get() asks
     * the ServicesComponent again and throws NullPointerException on a null result.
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
     * Same on-demand lookup as GreenBusProvider, for the UIContext shared by DialogsPilot,
     * UpdateAppPilot and the screen factory.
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
     * On-demand lookup of the update-info service, used only by the UpdateAppPilot factory.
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
     * On-demand lookup of resources, used only when the screen factory runs, which under
     * DoubleCheck is at the first getScreen.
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
  }
}
