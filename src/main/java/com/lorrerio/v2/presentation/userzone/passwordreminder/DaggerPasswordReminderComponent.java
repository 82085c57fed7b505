/*
 * Assembles the object graph for the password reminder area. A Builder collects a required
 * ServicesComponent, and build creates a component whose initialize step links providers for the
 * bus, UI context, update info, resources, control tower, dialogs pilot, update pilot and reminder
 * screen. Services are fetched from the ServicesComponent on demand through small adapter
 * providers. ControlTower, DialogsPilot, UpdateAppPilot and PasswordReminderScreen are each built
 * once per component and then shared. getScreen returns that single screen, and inject fills a
 * BaseActivity's fields from the same graph.
 */
package com.lorrerio.v2.presentation.userzone.passwordreminder;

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
import com.lorrerio.v2.presentation.userzone.passwordreminder.screen.PasswordReminderScreen;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPasswordReminderComponent {
  public static Builder builder() {
    return new Builder();
  }

  private static final class PasswordReminderComponentImpl implements PasswordReminderComponent {
    private final PasswordReminderComponentImpl passwordReminderComponentImpl = this;

    private Provider<ControlTower> controlTowerProvider;

    /**
     * Kept as a field because injectMembers reads the bus, the UI context and the activity service
     * from it directly.
     */
    private final ServicesComponent servicesComponent;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uIContextProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoAPIProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<ResourcesProvider> provideResourcesProvider;

    private Provider<PasswordReminderScreen> provideScreenProvider;

    private PasswordReminderComponentImpl(PasswordReminderComponentModule passwordReminderComponentModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      // initialize runs inside the constructor, so every provider field is set before getScreen or
      // inject can be reached.
      initialize(passwordReminderComponentModuleParam, servicesComponentParam);
    }

    private void initialize(final PasswordReminderComponentModule passwordReminderComponentModuleParam,
        final ServicesComponent servicesComponentParam) {
      // Order matters here: each field value is read when it is passed to a create call. A
      // provider field that is still unassigned at that point would be passed on as null. Moving
      // the DialogsPilot line above the ControlTower line, for example, would pass a null
      // controlTowerProvider.
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uIContextProvider = new UiContextProvider(servicesComponentParam);
      // DoubleCheck keeps the first object built. ControlTower is therefore made once per
      // component, and the same instance is reached both through the provider handed to
      // DialogsPilot and through injectMembers.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uIContextProvider, controlTowerProvider));
      this.updateInfoAPIProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uIContextProvider, dialogsPilotProvider, updateInfoAPIProvider));
      this.provideResourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // The screen is cached the same way. Every getScreen call on one component returns one
      // screen object, which is built on the first request.
      this.provideScreenProvider = DoubleCheck.provider(PasswordReminderComponentModule_ProvideScreenFactory.create(passwordReminderComponentModuleParam, uIContextProvider, provideResourcesProvider));
    }

    @Override
    public PasswordReminderScreen getScreen() {
      return provideScreenProvider.get();
    }

    @Override
    public void inject(BaseActivity activity) {
      injectMembers(activity);
    }

    private BaseActivity injectMembers(BaseActivity instance) {
      // The bus and the UI context come straight from servicesComponent rather than through
      // greenBusProvider and uIContextProvider. Both routes make the same call and apply the same
      // null check.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      // The pilots and the control tower come from the cached providers, so all activities
      // injected by one component share these instances.
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    /**
     * Each adapter class below asks servicesComponent again on every get and keeps nothing. A null
     * result throws NullPointerException.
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

  public static final class Builder {
    private PasswordReminderComponentModule passwordReminderComponentModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public PasswordReminderComponent build() {
      // No setter for the module exists, so the first build always creates a fresh
      // PasswordReminderComponentModule. Later builds on the same Builder reuse that module.
      if (passwordReminderComponentModule == null) {
        this.passwordReminderComponentModule = new PasswordReminderComponentModule();
      }

      // Throws IllegalStateException when setServicesComponent was never called.
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);

      return new PasswordReminderComponentImpl(passwordReminderComponentModule, servicesComponent);
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      // A null argument is rejected at once with NullPointerException, so the check in build only
      // catches the never-set case.
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }
  }
}
