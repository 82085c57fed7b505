/*
 * Wires the dependencies of a variants filters screen and of a BaseActivity from a shared
 * ServicesComponent. The builder requires the services component and creates a default module if
 * none was given, and the component then builds a chain of providers once in initialize. Bus, UI
 * context, update info and resources are fetched from the services component on each request. The
 * control tower, the two pilots and the screen are created lazily and then reused for the life of
 * this component, so every injected activity receives the same pilot and control tower instances.
 */
package com.lorrerio.v2.presentation.hotels.variantsfilters;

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
import com.lorrerio.v2.presentation.hotels.variantsfilters.screen.VariantsFiltersScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVariantsFiltersComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private VariantsFiltersModule module;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    /**
     * Fails with an exception from checkBuilderRequirement when setServicesComponent was never
     * called; the module, by contrast, is optional and falls back to a fresh instance.
     */
    public VariantsFiltersComponent build() {
      if (module == null) {
        this.module = new VariantsFiltersModule();
      }
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new VariantsFiltersComponentImpl(module, servicesComponent);
    }

    /**
     * Rejects null at once, so a missing component shows up here rather than in build.
     */
    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }
  }

  private static final class VariantsFiltersComponentImpl implements VariantsFiltersComponent {
    private final ServicesComponent servicesComponent;

    private final VariantsFiltersComponentImpl self = this;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTower;

    private Provider<DialogsPilot> dialogsPilot;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilot;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<VariantsFiltersScreen> screenProvider;

    private VariantsFiltersComponentImpl(VariantsFiltersModule module,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;

      initialize(module, servicesComponentParam);
    }

    /**
     * Order matters: each factory captures the provider fields assigned above it, so moving a line
     * below its users would pass a null provider. DoubleCheck memoizes the first result, making
     * the control tower, pilots and screen single instances per component, while dialogsPilot and
     * updateAppPilot reuse that one control tower and dialogs pilot.
     */
    private void initialize(final VariantsFiltersModule module,
        final ServicesComponent servicesComponentParam) {
      // These plain providers hold no value; every get goes back to the services component.
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTower));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilot, updateInfoProvider));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      this.screenProvider = DoubleCheck.provider(VariantsFiltersModule_ProvideScreenFactory.create(module, uiContextProvider, resourcesProvider));
    }

    /**
     * Fills the activity's fields. The bus and UI context bypass the provider fields and are read
     * straight from the services component, and a null from any services component getter makes
     * checkNotNullFromComponent throw. Injecting two activities gives both the same pilots and
     * control tower.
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
     * Returns the same screen on every call, built on the first call from the module, UI context
     * and resources.
     */
    @Override
    public VariantsFiltersScreen getScreen() {
      return screenProvider.get();
    }

    @Override
    public void injectActivity(BaseActivity activity) {
      injectMembers(activity);
    }

    /**
     * Adapts a services component getter to Provider, checking each result for null; the three
     * classes below follow the same pattern for their own getters.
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
