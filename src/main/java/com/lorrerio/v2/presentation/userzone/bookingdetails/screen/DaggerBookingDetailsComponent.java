/*
 * Assembles the booking details object graph with Dagger. The Builder takes a ServicesComponent
 * and a ServicesComponentModule, and build creates the component that hands out the screen and
 * fills a BaseActivity's fields. Providers wrapped in DoubleCheck.provider create their object
 * once per component and reuse it, so getScreen always returns the same screen, which shares its
 * one TripsRepository. The remaining providers read the services component again on every get.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.screen;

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
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.shared.TripsRepository;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class DaggerBookingDetailsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServicesComponent servicesComponent;

    private ServicesComponentModule servicesComponentModule;

    private Builder() {
    }
    /**
     * Both dependencies are required; build throws IllegalStateException naming the one that is
     * missing.
     */
    public BookingDetailsComponent build() {
      Preconditions.checkBuilderRequirement(servicesComponentModule, ServicesComponentModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new BookingDetailsComponentImpl(servicesComponentModule, servicesComponent);
    }

    /**
     * Rejects null at once with NullPointerException, so a missing dependency fails here and not
     * at first use.
     */
    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public Builder setServicesComponentModule(ServicesComponentModule servicesComponentModule) {
      this.servicesComponentModule = Preconditions.checkNotNull(servicesComponentModule);
      return this;
    }
  }
  private static final class BookingDetailsComponentImpl implements BookingDetailsComponent {
    private final ServicesComponent servicesComponent;

    private final BookingDetailsComponentImpl self = this;

    private Provider<ControlTower> controlTower;

    private Provider<UIContext> uiContextProvider;

    private Provider<DialogsPilot> dialogsPilot;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilot;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<TripsRepository> tripsRepositoryProvider;

    private Provider<BookingDetailsScreen> screenProvider;

    /**
     * Keeps the services component for the member injection below, then wires every provider.
     */
    private BookingDetailsComponentImpl(ServicesComponentModule servicesComponentModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(servicesComponentModuleParam, servicesComponentParam);
    }
    /**
     * Order matters: each factory receives provider fields as they stand at that moment, so a
     * provider must be assigned before anything that depends on it, such as greenBusProvider
     * before controlTower and tripsRepositoryProvider before screenProvider.
     */
    private void initialize(ServicesComponentModule servicesComponentModuleParam,
        final ServicesComponent servicesComponentParam) {
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      // ControlTower, DialogsPilot and UpdateAppPilot each exist once per component, so every
      // activity injected through this component gets the same instances.
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTower));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilot, updateInfoProvider));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // The trips repository and the screen come from the module's provide methods; wrapping both
      // keeps one repository inside the one screen.
      this.tripsRepositoryProvider = DoubleCheck.provider(ServicesComponentModule_ProvideTripsRepositoryFactory.create(servicesComponentModuleParam));
      this.screenProvider = DoubleCheck.provider(ServicesComponentModule_ProvideScreenFactory.create(servicesComponentModuleParam, uiContextProvider, resourcesProvider, tripsRepositoryProvider));
    }
    /**
     * Green bus, UI context and activity service are read straight from the services component and
     * null-checked; the three pilots come from the memoized providers.
     */
    private BaseActivity injectActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilot.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilot.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTower.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }
    @Override
    public BookingDetailsScreen getScreen() {
      return screenProvider.get();
    }

    @Override
    public void inject(BaseActivity activity) {
      injectActivity(activity);
    }
    /**
     * Adapts a services component getter to Provider; nothing is cached, and a null from the
     * getter fails with NullPointerException.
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

    /**
     * The same adapter for the UI context.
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
     * The same adapter for the green bus.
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
     * The same adapter for the update info API.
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
