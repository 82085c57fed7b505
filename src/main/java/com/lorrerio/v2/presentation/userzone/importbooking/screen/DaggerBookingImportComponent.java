/*
 * Builds the dependency graph for the booking import screen on top of a parent ServicesComponent.
 * The builder takes the required parent and an optional module, and the constructor wires
 * providers in initialize: bus, context, update info and resources are read from the parent on
 * each request, while ControlTower, DialogsPilot, UpdateAppPilot and the screen are each created
 * once per component and reused. getScreen returns that single screen, and inject fills a
 * BaseActivity's six fields from the same graph.
 */
package com.lorrerio.v2.presentation.userzone.importbooking.screen;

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
import com.lorrerio.v2.presentation.userzone.importbooking.ImportBookingScreen;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookingImportComponent {
  public static Builder builder() {
    return new Builder();
  }

  private static final class BookingImportComponentImpl implements BookingImportComponent {
    /**
     * Kept for injectBaseActivityMembers; the provider wrappers hold their own reference to the
     * same parent object.
     */
    private final ServicesComponent component;

    private final BookingImportComponentImpl self = this;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTowerProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<ImportBookingScreen> screenProvider;

    private BookingImportComponentImpl(ServicesComponentModule servicesComponentModuleParam,
        ServicesComponent servicesComponentParam) {

      this.component = servicesComponentParam;
      initialize(servicesComponentModuleParam, servicesComponentParam);
    }

    /**
     * Order matters: each provider is passed to the factories built after it, so moving, say,
     * dialogsPilotProvider above controlTowerProvider would hand its factory a still-null field.
     */
    private void initialize(final ServicesComponentModule servicesComponentModuleParam,
        final ServicesComponent servicesComponentParam) {
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      // DoubleCheck.provider memoizes: the first get() builds the ControlTower and later calls
      // return that instance, so the ControlTower inside DialogsPilot and the one injected into an
      // activity are the same object.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      // UpdateAppPilot receives the memoized dialogsPilotProvider, so it shares the DialogsPilot
      // that inject hands to activities.
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoProvider));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // The module instance from the builder is captured here; the screen is created on the first
      // getScreen call, or never, and all later calls return it.
      this.screenProvider = DoubleCheck.provider(ServicesComponentModule_ProvideScreenFactory.create(servicesComponentModuleParam, uiContextProvider, resourcesProvider));
    }

    private BaseActivity injectBaseActivityMembers(BaseActivity instance) {
      // Bus, context and activity service are fetched from the parent each time without caching;
      // Preconditions.checkNotNullFromComponent rejects a null returned by the parent.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(component.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(component.getUIContext()));
      // These three come from the memoized providers, so injecting two activities through one
      // component gives both the same DialogsPilot, UpdateAppPilot and ControlTower.
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(component.activityService()));
      return instance;
    }

    @Override
    public ImportBookingScreen getScreen() {
      return screenProvider.get();
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivityMembers(activity);
    }

    /**
     * Wraps the parent's getGreenBus as a Provider without caching, so each factory call reads the
     * parent again and fails fast on null.
     */
    private static final class GreenBusProvider implements Provider<GreenBus> {
      private final ServicesComponent component;

      GreenBusProvider(ServicesComponent component) {
        this.component = component;
      }

      @Override
      public GreenBus get() {
        return Preconditions.checkNotNullFromComponent(component.getGreenBus());
      }
    }

    private static final class UiContextProvider implements Provider<UIContext> {
      private final ServicesComponent component;

      UiContextProvider(ServicesComponent component) {
        this.component = component;
      }

      @Override
      public UIContext get() {
        return Preconditions.checkNotNullFromComponent(component.getUIContext());
      }
    }

    private static final class UpdateInfoServiceProvider implements Provider<UpdateInfoAPI> {
      private final ServicesComponent component;

      UpdateInfoServiceProvider(ServicesComponent component) {
        this.component = component;
      }

      @Override
      public UpdateInfoAPI get() {
        return Preconditions.checkNotNullFromComponent(component.getUpdateInfoApi());
      }
    }

    /**
     * Same pattern as the other wrappers, for the ResourcesProvider the screen factory needs.
     */
    private static final class AndroidResourcesProvider implements Provider<ResourcesProvider> {
      private final ServicesComponent component;

      AndroidResourcesProvider(ServicesComponent component) {
        this.component = component;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(component.getResourcesProvider());
      }
    }
  }

  /**
   * Collects inputs for build; both setters reject null with NullPointerException and return the
   * builder for chaining.
   */
  public static final class Builder {
    private ServicesComponentModule servicesComponentModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    /**
     * With no module set, a fresh ServicesComponentModule is created; a missing ServicesComponent
     * throws IllegalStateException, so setComponent must be called before build.
     */
    public BookingImportComponent build() {
      if (servicesComponentModule == null) {
        this.servicesComponentModule = new ServicesComponentModule();
      }
      Preconditions.checkBuilderRequirement(servicesComponent,  ServicesComponent.class);
      return new BookingImportComponentImpl(servicesComponentModule, servicesComponent);
    }

    public Builder setComponent(ServicesComponent component) {
      this.servicesComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setModule(ServicesComponentModule module) {
      this.servicesComponentModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
