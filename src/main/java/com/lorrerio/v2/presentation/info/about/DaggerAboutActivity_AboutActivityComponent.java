/*
 * Supplies the fields of a BaseActivity from a shared ServicesComponent, for the about screen's
 * component. The builder must receive the services component before build. Initialize then chains
 * providers in order: bus, UI context and update info are read fresh from the services component
 * on each request, while the control tower and both pilots are made lazily and reused for this
 * component's life.
 */
package com.lorrerio.v2.presentation.info.about;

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
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutActivity_AboutActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServicesComponent servicesComponent;

    private Builder() {
    }

    /**
     * Throws from checkBuilderRequirement when setServicesComponent was never called, so a
     * component never exists without its services.
     */
    public AboutActivity.AboutActivityComponent build() {
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new AboutActivityComponentImpl(servicesComponent);
    }

    /**
     * Null is refused here, at the point of setting.
     */
    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }
  }

  /**
   * Holds the services component both for the provider adapters and for direct reads during
   * injection.
   */
  private static final class AboutActivityComponentImpl implements AboutActivity.AboutActivityComponent {
    private final ServicesComponent servicesComponent;

    private final AboutActivityComponentImpl self = this;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTower;

    private Provider<DialogsPilot> dialogsPilot;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilot;

    private AboutActivityComponentImpl(ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;

      initialize(servicesComponentParam);
    }

    /**
     * Each factory captures the provider fields assigned before it, so this order must be kept or
     * a factory would hold null. DoubleCheck caches the first instance, so the dialogs pilot and
     * the update pilot both get the one control tower, and the update pilot gets the one dialogs
     * pilot.
     */
    private void initialize(final ServicesComponent servicesComponentParam) {
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTower));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilot, updateInfoProvider));
    }

    /**
     * Bus and UI context come directly from the services component rather than from the provider
     * fields; a null from any services component getter makes checkNotNullFromComponent throw.
     * Every activity injected through this component receives the same pilot and control tower
     * instances.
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

    @Override
    public void inject(BaseActivity activity) {
      injectMembers(activity);
    }

    /**
     * Wraps a services component getter as a Provider with no caching and a null check on each
     * get; the two classes below do the same for their own getters.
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
  }
}
