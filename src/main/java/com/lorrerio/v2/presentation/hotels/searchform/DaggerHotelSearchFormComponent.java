/*
 * Assembles the hotel search form component from a HotelSearchFormScreenModule and a
 * ServicesComponent. The Builder takes both and refuses to build without either, and the component
 * wires its providers once, in initialize. Services read from ServicesComponent are fetched afresh
 * on every get. The pilots, the control tower, the three form modules and the screen are wrapped
 * in DoubleCheck, so each is created on first use and reused by this component from then on.
 * screen() returns the screen made from the three form modules, and inject fills a BaseActivity's
 * members from the same providers.
 */
package com.lorrerio.v2.presentation.hotels.searchform;

import android.content.res.Resources;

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
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule;
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule;
import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModule;
import com.lorrerio.v2.presentation.hotels.searchform.screen.HotelSearchFormScreen;
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.clock.ClockProvider;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the hotel search form component from its screen module and a ServicesComponent; both are
 * required.
 */
public final class DaggerHotelSearchFormComponent {
  /**
   * Each call gives a fresh Builder with neither part set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HotelSearchFormScreenModule module;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder setModule(HotelSearchFormScreenModule module) {
      // A null module fails here with a NullPointerException instead of at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public HotelSearchFormComponent build() {
      // Building without the module or the services component fails with an IllegalStateException
      // that names the missing class.
      Preconditions.checkBuilderRequirement(module, HotelSearchFormScreenModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      // Each build makes a new component, so cached instances are shared only within that
      // component.
      return new HotelSearchFormComponentImpl(module, servicesComponent);
    }
  }

  private static final class HotelSearchFormComponentImpl implements HotelSearchFormComponent {
    /**
     * Kept for injectMembers, which reads some members straight from it.
     */
    private final ServicesComponent servicesComponent;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTower;

    private Provider<DialogsPilot> dialogsPilot;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilot;

    private Provider<Resources> resourcesProvider;

    private Provider<ClockProvider> clockProvider;

    private Provider<HotelSearchFormModule> searchFormModuleProvider;

    private Provider<HotelCalendarModule> calendarModuleProvider;

    private Provider<HotelRoomsFormModule> roomsFormModuleProvider;

    private Provider<HotelSearchFormScreen> screenProvider;

    private HotelSearchFormComponentImpl(HotelSearchFormScreenModule module,
        ServicesComponent servicesComponent) {
      this.servicesComponent = servicesComponent;
      // initialize only creates providers; no service, pilot, module or screen is made until
      // something calls get.
      initialize(module, servicesComponent);
    }

    private void initialize(final HotelSearchFormScreenModule module,
        final ServicesComponent servicesComponent) {
      this.greenBusProvider = new GreenBusProvider(servicesComponent);
      this.uiContextProvider = new UiContextProvider(servicesComponent);
      // Each provider is made after the ones it takes: controlTower needs greenBusProvider,
      // dialogsPilot needs controlTower, and updateAppPilot needs dialogsPilot. Reordering these
      // lines would hand null fields to the factories.
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTower));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponent);
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilot, updateInfoProvider));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponent);
      this.clockProvider = new ClockProviderProvider(servicesComponent);
      this.searchFormModuleProvider = DoubleCheck.provider(HotelSearchFormScreenModule_ProvideSearchFormModuleFactory.create(module, uiContextProvider, resourcesProvider));
      // Not cached: each get calls module.calendarConfig, which returns a new CalendarConfig.
      Provider<CalendarConfig> calendarConfigProvider = module::calendarConfig;
      this.calendarModuleProvider = DoubleCheck.provider(HotelSearchFormScreenModule_ProvideCalendarModuleFactory.create(module, uiContextProvider, calendarConfigProvider, resourcesProvider, clockProvider));
      // The UI context is read when the rooms module is first built; after that the same rooms
      // module is returned.
      this.roomsFormModuleProvider = DoubleCheck.provider(() -> module.roomsFormModule(uiContextProvider.get()));
      // The screen and any other user of these three providers share one search form module, one
      // calendar module and one rooms module.
      this.screenProvider = DoubleCheck.provider(HotelSearchFormScreenModule_ProvideScreenFactory.create(module, searchFormModuleProvider, calendarModuleProvider, roomsFormModuleProvider));
    }

    @Override
    public HotelSearchFormScreen screen() {
      // Repeated calls return the same screen.
      return screenProvider.get();
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectMembers(baseActivity);
    }

    /**
     * The bus, the UI context and the activity service come from servicesComponent on each
     * injection and fail on null. The dialogs pilot, the update pilot and the control tower come
     * from the cached providers, so every injection by this component gets the same three.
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
     * Looks up the UI context from servicesComponent on every get, with no caching, and throws a
     * NullPointerException if it returns null; the four providers below work the same way for
     * their own service.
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

    private static final class AndroidResourcesProvider implements Provider<Resources> {
      private final ServicesComponent servicesComponent;

      AndroidResourcesProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getResources());
      }
    }

    private static final class ClockProviderProvider implements Provider<ClockProvider> {
      private final ServicesComponent servicesComponent;

      ClockProviderProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public ClockProvider get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getClockProvider());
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
