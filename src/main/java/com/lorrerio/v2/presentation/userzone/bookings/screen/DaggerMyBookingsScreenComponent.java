/*
 * Wires the My Bookings screen component from a MyBookingsScreenModule and a parent
 * ServicesComponent. The builder collects both, rejects nulls and missing values, then builds an
 * implementation that adapts ServicesComponent getters into Providers and layers memoized pilots
 * and the screen on top. Shared singletons (ControlTower, DialogsPilot, UpdateAppPilot, the
 * screen) live per component instance, so every activity injected by the same component receives
 * the same objects. Both screen() and inject() read from that shared state.
 */
package com.lorrerio.v2.presentation.userzone.bookings.screen;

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
import com.lorrerio.v2.presentation.userzone.bookings.MyBookings;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyBookingsScreenComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(); setters return the builder for chaining.
   */
  public static final class Builder {
    private MyBookingsScreenModule module;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder setModule(MyBookingsScreenModule module) {
      // Passing null fails right here with a NullPointerException instead of later at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public MyBookingsScreenComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if its setter was
      // never called, so a component cannot exist without both inputs.
      Preconditions.checkBuilderRequirement(module, MyBookingsScreenModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new MyBookingsScreenComponentImpl(module, servicesComponent);
    }
  }

  /**
   * Stores the parent ServicesComponent for member injection and a set of providers built once in
   * initialize.
   */
  private static final class MyBookingsScreenComponentImpl implements MyBookingsScreenComponent {
    private final ServicesComponent servicesComponent;

    private final MyBookingsScreenComponentImpl myBookingsScreenComponentImpl = this;

    private Provider<GreenBus> greenBusProvider;

    private Provider<ControlTower> controlTower;

    private Provider<UIContext> uiContextProvider;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<DialogsPilot> dialogsPilot;

    private Provider<UpdateAppPilot> updateAppPilot;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<MyBookings.Screen> screen;

    private MyBookingsScreenComponentImpl(MyBookingsScreenModule myBookingsScreenModuleParam, ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(myBookingsScreenModuleParam, servicesComponentParam);
    }

    /**
     * Order matters: each provider must be assigned before a later factory captures it, e.g.
     * controlTower needs greenBusProvider and dialogsPilot needs controlTower; swapping lines
     * would capture a null field and fail on first get().
     */
    private void initialize(final MyBookingsScreenModule myBookingsScreenModuleParam,
        final ServicesComponent servicesComponentParam) {
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      // DoubleCheck memoizes, so the first get() builds ControlTower and every later call,
      // including the one DialogsPilot makes, returns that same instance.
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTower));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      // UpdateAppPilot depends on the memoized DialogsPilot, so both share one dialogs instance
      // within this component.
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilot, updateInfoProvider));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // Wrapping the module factory in DoubleCheck means the module's provideScreen runs at most
      // once per component; screen() returns that cached screen.
      this.screen = DoubleCheck.provider(MyBookingsScreenModule_ProvideScreenFactory.create(myBookingsScreenModuleParam, uiContextProvider, resourcesProvider));
    }

    @Override
    public MyBookings.Screen screen() {
      return screen.get();
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectMembers(baseActivity);
    }

    /**
     * GreenBus, UIContext and the activity service are fetched straight from the parent on each
     * injection, while the three pilots come from the memoized providers and are shared across all
     * activities injected by this component.
     */
    private BaseActivity injectMembers(BaseActivity instance) {
      // checkNotNullFromComponent throws if the parent component hands back null, so the activity
      // is never left with an unset dependency.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilot.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilot.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTower.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    /**
     * Adapts ServicesComponent.greenBus() to a Provider. Each get() asks the services component
     * again and passes the result through Preconditions.checkNotNullFromComponent.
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
     * Same adapter pattern as GreenBusProvider for UIContext; no caching, every get() calls the
     * parent again.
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
     * Adapts the parent's update-info API, consumed only by the UpdateAppPilot factory.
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
     * Adapts the parent's ResourcesProvider, consumed only by the screen factory.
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
