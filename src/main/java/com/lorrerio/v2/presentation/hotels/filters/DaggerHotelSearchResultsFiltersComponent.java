/*
 * Builds the hotel filters component. The builder takes the module and the services component, and
 * build checks that both were set. The implementation wires its providers once in its constructor.
 * Values from the services component are fetched on every get through small provider classes that
 * reject null. The control tower, the dialogs pilot, the update app pilot and the screen are
 * wrapped in DoubleCheck, so each is created once per component and then shared. inject fills a
 * BaseActivity's members from these providers, and screen returns the single cached screen.
 */
package com.lorrerio.v2.presentation.hotels.filters;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseActivity_MembersInjector;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.ControlTower_Factory;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.UpdateAppPilot_Factory;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot_Factory;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.hotels.filters.screen.HotelSearchResultsFiltersScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the hotel filters component from its module and a ServicesComponent; both are
 * required.
 */
public final class DaggerHotelSearchResultsFiltersComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until its setter is called; build refuses to run while it is still null.
     */
    private HotelSearchResultsFiltersModule module;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder setModule(HotelSearchResultsFiltersModule module) {
      // A null module is rejected here with a NullPointerException rather than later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public HotelSearchResultsFiltersComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a required part was never set.
      Preconditions.checkBuilderRequirement(module, HotelSearchResultsFiltersModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new HotelSearchResultsFiltersComponentImpl(module, servicesComponent);
    }
  }

  private static final class HotelSearchResultsFiltersComponentImpl implements HotelSearchResultsFiltersComponent {
    /**
     * Kept so injectMembers can fetch services directly when an activity is injected.
     */
    private final ServicesComponent servicesComponent;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTower;

    private Provider<DialogsPilot> dialogsPilot;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilot;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<HotelSearchResultsFiltersScreen> screenProvider;

    private HotelSearchResultsFiltersComponentImpl(HotelSearchResultsFiltersModule module,
        ServicesComponent servicesComponent) {
      this.servicesComponent = servicesComponent;
      initialize(module, servicesComponent);
    }

    private void initialize(final HotelSearchResultsFiltersModule module,
        final ServicesComponent servicesComponent) {
      // Providers are created in dependency order, because each factory takes the provider fields
      // at creation time and a field still unset would be passed as null.
      this.greenBusProvider = new GreenBusProvider(servicesComponent);
      this.uiContextProvider = new UiContextProvider(servicesComponent);
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      // The dialogs pilot uses the control tower provider built just above, so both resolve to the
      // same cached control tower.
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTower));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponent);
      // The update app pilot depends on the dialogs pilot and the update info provider, so it must
      // be built after both.
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilot, updateInfoProvider));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponent);
      // The screen is built by the module's factory from the UI context and resources providers;
      // DoubleCheck makes every screen() call return that same instance.
      this.screenProvider = DoubleCheck.provider(HotelSearchResultsFiltersModule_ProvideScreenFactory.create(module, uiContextProvider, resourcesProvider));
    }

    @Override
    public HotelSearchResultsFiltersScreen screen() {
      return screenProvider.get();
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectMembers(baseActivity);
    }

    private BaseActivity injectMembers(BaseActivity instance) {
      // The event bus and UI context are fetched straight from the services component;
      // checkNotNullFromComponent throws a NullPointerException if the component returns null.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      // The pilots and the control tower come from the cached providers, so every activity
      // injected by this component gets the same instances.
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilot.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilot.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTower.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    private static final class UiContextProvider implements Provider<UIContext> {
      private final ServicesComponent servicesComponent;

      UiContextProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public UIContext get() {
        // The UI context is not cached here; each get asks the services component again.
        return Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext());
      }
    }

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

    private static final class AndroidResourcesProvider implements Provider<ResourcesProvider> {
      private final ServicesComponent servicesComponent;

      AndroidResourcesProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public ResourcesProvider get() {
        // Each get asks the services component again and fails with a NullPointerException if it
        // returns null.
        return Preconditions.checkNotNullFromComponent(servicesComponent.getResourcesProvider());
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
  }
}
