/*
 * Wires the full-screen map of one hotel from a ServicesComponent and a HotelDetailsFullMapModule,
 * with no AndroidServices. It keeps the same base-activity chain as the details component
 * (ControlTower, DialogsPilot, UpdateAppPilot), plus one HotelDetailsApi and the map screen, all
 * memoized per component. Its HotelDetailsApi comes from this component's own module, so it is a
 * separate provider from the one the details component holds. Nothing is built in the constructor;
 * getScreen and inject pull objects on first use.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseActivity_MembersInjector;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.ControlTower_Factory;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.UpdateAppPilot_Factory;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot_Factory;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsFullMapScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the full map's graph from a ServicesComponent and the module that holds the hotel id.
 */
public final class DaggerHotelDetailsFullMapComponent {
  /**
   * Only the static builder creates instances; the outer class holds no state.
   */
  private DaggerHotelDetailsFullMapComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HotelDetailsFullMapModule module;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder setModule(HotelDetailsFullMapModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the services component is missing, checking
     * the module first.
     */
    public HotelDetailsFullMapComponent build() {
      Preconditions.checkBuilderRequirement(module, HotelDetailsFullMapModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new HotelDetailsFullMapComponentImpl(module, servicesComponent);
    }
  }

  private static final class HotelDetailsFullMapComponentImpl implements HotelDetailsFullMapComponent {
    /**
     * Kept only for inject, which reads GreenBus, UIContext and the activity service straight from
     * it.
     */
    private final ServicesComponent servicesComponent;
    private Provider<GreenBus> greenBus;
    private Provider<UIContext> uiContext;
    private Provider<ControlTower> controlTower;
    private Provider<DialogsPilot> dialogsPilot;
    private Provider<UpdateInfoAPI> updateInfoApi;
    private Provider<UpdateAppPilot> updateAppPilot;
    private Provider<ResourcesProvider> resourcesProvider;
    private Provider<HotelsInfrastructureClient> hotelsInfrastructureClient;
    private Provider<HotelDetailsApi> hotelDetailsApi;
    private Provider<HotelDetailsFullMapScreen> screen;

    private HotelDetailsFullMapComponentImpl(HotelDetailsFullMapModule module, ServicesComponent servicesComponent) {
      this.servicesComponent = servicesComponent;
      // Only providers are stored here, so construction makes no service objects.
      initialize(module, servicesComponent);
    }

    private void initialize(final HotelDetailsFullMapModule module, final ServicesComponent servicesComponent) {
      this.greenBus = () -> Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus());
      this.uiContext = () -> Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext());
      // Provider fields are handed to the factories by value, so each must be assigned before the
      // line that passes it on.
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBus));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBus, uiContext, controlTower));
      this.updateInfoApi = () -> Preconditions.checkNotNullFromComponent(servicesComponent.getUpdateInfoApi());
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBus, uiContext, dialogsPilot, updateInfoApi));
      this.resourcesProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponent.getResourcesProvider());
      this.hotelsInfrastructureClient = () -> Preconditions.checkNotNullFromComponent(servicesComponent.getHotelsInfrastructureClient());
      // Memoized: the module method runs once per component and its result feeds the screen. A
      // null result throws NullPointerException.
      this.hotelDetailsApi = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideHotelDetailsApi(hotelsInfrastructureClient.get())));
      // The screen needs only the UI context, resources and the API, none of the section modules
      // the details screen uses.
      this.screen = DoubleCheck.provider(HotelDetailsFullMapModule_ProvideScreenFactory.create(module, uiContext, resourcesProvider, hotelDetailsApi));
    }

    @Override
    public HotelDetailsFullMapScreen getScreen() {
      // Returns the one memoized screen on every call.
      return screen.get();
    }

    @Override
    public void inject(BaseActivity instance) {
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      // DialogsPilot, UpdateAppPilot and ControlTower come from the memoized providers, so the
      // activity gets the same instances those pilots were wired with.
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilot.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilot.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTower.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
    }
  }
}
