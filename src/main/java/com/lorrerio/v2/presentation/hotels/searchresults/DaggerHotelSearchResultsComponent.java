/*
 * Wires the hotel results screen for its activity. The builder takes a
 * HotelSearchResultsScreenModule and a ServicesComponent; the component wraps the services'
 * getters as providers and builds the screen's modules through the module's factories. Providers
 * wrapped in DoubleCheck create their object on the first get and return that same instance
 * afterwards. As a result, one screen exists per component, and the activity receives the same
 * control tower and pilots that the pilots use among themselves. inject fills the activity's base
 * members, and screen() returns the screen.
 */
package com.lorrerio.v2.presentation.hotels.searchresults;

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
import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModule;
import android.content.Context;
import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.presentation.hotels.searchform.SearchFormDataFormatter;
import com.lorrerio.v2.presentation.hotels.searchresults.map.module.HotelsMapModule;
import com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module.MemberPricingModule;
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule;
import com.lorrerio.v2.presentation.hotels.searchresults.qsf.module.MiniSearchModule;
import com.lorrerio.v2.presentation.hotels.searchresults.screen.HotelSearchResultsScreen;
import com.lorrerio.v2.presentation.hotels.searchresults.sorting.module.HotelsResultsSortPickerModule;
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.clock.ClockProvider;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the hotel results component from its screen module and a ServicesComponent; both are
 * required.
 */
public final class DaggerHotelSearchResultsComponent {
  /**
   * Call setModule and setServicesComponent, then build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HotelSearchResultsScreenModule module;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module at once with a NullPointerException. Calling the setter
     * again replaces the earlier module.
     */
    public Builder setModule(HotelSearchResultsScreenModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same rule as setModule: a null is rejected immediately, and a later call replaces the value.
     */
    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    /**
     * If either setter was never called, checkBuilderRequirement throws an IllegalStateException
     * naming the missing class.
     */
    public HotelSearchResultsComponent build() {
      Preconditions.checkBuilderRequirement(module, HotelSearchResultsScreenModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new HotelSearchResultsComponentImpl(module, servicesComponent);
    }
  }

  /**
   * All providers are created in the constructor, but each object is built only when its provider
   * is first asked.
   */
  private static final class HotelSearchResultsComponentImpl implements HotelSearchResultsComponent {
    private final ServicesComponent servicesComponent;

    /**
     * The bus, UI context, update info, resources, clock, context and partner config providers are
     * not cached. Every get asks the services component again.
     */
    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    /**
     * Cached per component: the dialogs pilot, the update pilot and the activity all get this one
     * ControlTower.
     */
    private Provider<ControlTower> controlTower;

    /**
     * The update pilot and the activity share this cached dialogs pilot.
     */
    private Provider<DialogsPilot> dialogsPilot;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilot;

    private Provider<Resources> resourcesProvider;

    private Provider<ClockProvider> clockProvider;

    private Provider<Context> contextProvider;

    private Provider<PartnerConfigProvider> partnerConfigProvider;

    /**
     * Cached, so the mini search module works with a single formatter.
     */
    private Provider<SearchFormDataFormatter> searchFormDataFormatterProvider;

    private Provider<MiniSearchModule> miniSearchModuleProvider;

    private Provider<HotelSearchResultsListModule> listModuleProvider;

    private Provider<HotelsResultsSortPickerModule> sortingModuleProvider;

    private Provider<HotelsMapModule> mapModuleProvider;

    private Provider<MemberPricingModule> memberPricingModuleProvider;

    private Provider<HotelCalendarModule> calendarModuleProvider;

    private Provider<HotelRoomsFormModule> roomsFormModuleProvider;

    /**
     * Cached, so every call to screen() returns the same screen and its modules.
     */
    private Provider<HotelSearchResultsScreen> screenProvider;

    private HotelSearchResultsComponentImpl(HotelSearchResultsScreenModule module,
        ServicesComponent servicesComponent) {
      this.servicesComponent = servicesComponent;
      // Every provider is set before the component is returned, so screen() and inject can be
      // called at once.
      initialize(module, servicesComponent);
    }

    /**
     * Providers are assigned in dependency order, because each factory receives the providers
     * already assigned above it. A line moved above its dependencies would pass a still-null
     * field.
     */
    private void initialize(final HotelSearchResultsScreenModule module,
        final ServicesComponent servicesComponent) {
      this.greenBusProvider = new GreenBusProvider(servicesComponent);
      this.uiContextProvider = new UiContextProvider(servicesComponent);
      // The control tower needs only the bus. It comes first because both pilots depend on it.
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTower));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponent);
      // The update pilot takes the dialogs pilot, so dialogsPilot must already be set.
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilot, updateInfoProvider));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponent);
      this.clockProvider = new ClockProviderProvider(servicesComponent);
      this.contextProvider = new ContextProvider(servicesComponent);
      this.partnerConfigProvider = new PartnerConfigProviderProvider(servicesComponent);
      this.searchFormDataFormatterProvider = DoubleCheck.provider(HotelSearchResultsScreenModule_ProvideSearchFormDataFormatterFactory.create(module, resourcesProvider, partnerConfigProvider));
      this.miniSearchModuleProvider = DoubleCheck.provider(HotelSearchResultsScreenModule_ProvideSearchFormModuleFactory.create(module, uiContextProvider, resourcesProvider, searchFormDataFormatterProvider));
      this.listModuleProvider = DoubleCheck.provider(HotelSearchResultsScreenModule_ProvideSearchResultsModuleFactory.create(module, contextProvider, uiContextProvider, resourcesProvider));
      this.sortingModuleProvider = DoubleCheck.provider(HotelSearchResultsScreenModule_ProvideSortingModuleFactory.create(module, uiContextProvider, resourcesProvider));
      // A method reference used as a provider: each get calls module.calendarConfig(), which
      // builds a new CalendarConfig.
      Provider<CalendarConfig> calendarConfigProvider = module::calendarConfig;
      this.calendarModuleProvider = DoubleCheck.provider(HotelSearchResultsScreenModule_ProvideCalendarModuleFactory.create(module, uiContextProvider, calendarConfigProvider, resourcesProvider, clockProvider));
      // The rooms module is built directly by the module from the UI context read at the first
      // get. DoubleCheck then keeps that instance.
      this.roomsFormModuleProvider = DoubleCheck.provider(() -> module.roomsFormModule(uiContextProvider.get()));
      this.mapModuleProvider = DoubleCheck.provider(HotelSearchResultsScreenModule_ProvideHotelsMapModuleFactory.create(module, uiContextProvider, resourcesProvider));
      this.memberPricingModuleProvider = DoubleCheck.provider(HotelSearchResultsScreenModule_ProvideMemberPricingModuleFactory.create(module, uiContextProvider, resourcesProvider));
      // The screen factory receives the seven module providers. Since each is cached, each yields
      // one instance per component.
      this.screenProvider = DoubleCheck.provider(HotelSearchResultsScreenModule_ProvideScreenFactory.create(module, miniSearchModuleProvider, listModuleProvider, sortingModuleProvider, calendarModuleProvider, roomsFormModuleProvider, mapModuleProvider, memberPricingModuleProvider));
    }

    @Override
    public HotelSearchResultsScreen screen() {
      // The first call builds the screen and the modules it asks for; later calls return the
      // cached screen.
      return screenProvider.get();
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectMembers(baseActivity);
    }

    /**
     * The bus, UI context and activity service come straight from the services component and are
     * checked for null. The pilots and control tower are this component's cached instances.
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
     * Adapts the services component's getUIContext as a Provider. Each get calls the getter again,
     * and checkNotNullFromComponent throws a NullPointerException if it returns null.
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
     * The same adapter for the event bus, which the control tower and both pilots use.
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
     * The same adapter for the Android resources, which most module factories receive.
     */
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

    /**
     * Supplies the ClockProvider itself, which the calendar module factory receives.
     */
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

    /**
     * The same adapter for the Context, which only the results list factory receives.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ServicesComponent servicesComponent;

      ContextProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getContext());
      }
    }

    /**
     * Supplies the partner config, which the search form data formatter factory receives.
     */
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

    /**
     * Supplies the update info API, which only the update pilot receives.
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
  }
}
