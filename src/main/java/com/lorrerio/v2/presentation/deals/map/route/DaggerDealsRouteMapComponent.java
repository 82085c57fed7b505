/*
 * Builds a Dagger component for the deals route map that hands out a DealsRouteMapScreen and
 * injects a BaseActivity. The builder demands a DealsMapModule and a ServicesComponent. The
 * implementation then chains two kinds of providers. Plain ones read the bus, UI context, update
 * API and resources from the ServicesComponent on every call, while memoized ones create
 * ControlTower, DialogsPilot, UpdateAppPilot and the screen once per component. Activities
 * injected through the same component therefore share those pilots.
 */
package com.lorrerio.v2.presentation.deals.map.route;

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
import com.lorrerio.v2.presentation.deals.map.route.screen.DealsRouteMapScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealsRouteMapComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DealsMapModule dealsMapModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public DealsRouteMapComponent build() {
      // build throws IllegalStateException naming the missing class if either setter was never
      // called, so both must be set before build.
      Preconditions.checkBuilderRequirement(dealsMapModule, DealsMapModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new DealsRouteMapComponentImpl(dealsMapModule, servicesComponent);
    }

    public Builder dealsMapModule(DealsMapModule dealsMapModule) {
      this.dealsMapModule = Preconditions.checkNotNull(dealsMapModule);
      return this;
    }

    public Builder servicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }
  }

  /**
   * Holds the provider graph for one built component. Each DoubleCheck provider caches its first
   * result for as long as this instance lives.
   */
  private static final class DealsRouteMapComponentImpl implements DealsRouteMapComponent {
    private final ServicesComponent servicesComponent;

    private final DealsRouteMapComponentImpl impl = this;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTowerProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<DealsRouteMapScreen> screenProvider;

    private DealsRouteMapComponentImpl(DealsMapModule dealsMapModule,
        ServicesComponent servicesComponentParam) {
      // The field is kept because injectMembers reads the bus, UI context and activity service
      // directly, not through the providers.
      this.servicesComponent = servicesComponentParam;

      initialize(dealsMapModule, servicesComponentParam);
    }

    private void initialize(final DealsMapModule dealsMapModule,
        final ServicesComponent servicesComponentParam) {
      // The order of provider creation matters, because each factory captures the provider fields
      // passed to it. A provider must be assigned before any factory that uses it. For example,
      // moving controlTowerProvider below dialogsPilotProvider would hand DialogsPilot_Factory a
      // null provider.
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);

      this.uiContextProvider = new UiContextProvider(servicesComponentParam);

      // DoubleCheck makes ControlTower a single instance here, so DialogsPilot and each injected
      // activity get the same object.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));

      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));

      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);

      // UpdateAppPilot receives the same cached DialogsPilot that injected activities receive.
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoProvider));

      this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);

      // The screen is built lazily, on the first getScreen call, from the module with the UI
      // context and resources fetched at that moment. Later calls return that same instance.
      this.screenProvider = DoubleCheck.provider(DealsMapModule_ProvideScreenFactory.create(dealsMapModule, uiContextProvider, resourcesProvider));
    }

    @Override
    public DealsRouteMapScreen getScreen() {
      return screenProvider.get();
    }

    @Override
    public void inject(BaseActivity activity) {
      injectMembers(activity);
    }

    private BaseActivity injectMembers(BaseActivity instance) {
      // The bus and UI context come straight from servicesComponent, not through the providers.
      // checkNotNullFromComponent throws NullPointerException if the ServicesComponent returns
      // null.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      // The pilots and ControlTower come from the cached providers, so every activity injected by
      // this component gets the same instances. The first get() creates them.
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    /**
     * Adapts one ServicesComponent getter to a Provider. Each get() asks the ServicesComponent
     * again and caches nothing, and the three classes below work the same way for the UI context,
     * update API and resources.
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
