/*
 * Builds the dependency graph for the deeplink gateway activity and fills its injected fields. The
 * builder takes a required services component and an optional module. The component wraps services
 * lookups as providers and keeps one control tower, one dialogs pilot and one update pilot per
 * component. On each inject call it sets the base activity fields first and the gateway's own
 * fields after them.
 */
package com.lorrerio.v2.dagger;

import android.content.res.Resources;
import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.dagger.modules.IntentGatewayModule;
import com.lorrerio.v2.dagger.modules.IntentGatewayModule_ProvideModelFactory;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseActivity_MembersInjector;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.ControlTower_Factory;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.UpdateAppPilot_Factory;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot_Factory;
import com.lorrerio.v2.presentation.gateway.IntentGatewayActivity;
import com.lorrerio.v2.presentation.gateway.IntentGatewayActivity_MembersInjector;
import com.lorrerio.v2.presentation.gateway.IntentGatewayPilot_Factory;
import com.lorrerio.v2.presentation.gateway.IntentGatewayScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.LaunchCheckerService;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of the deeplink gateway; it wires the base activity dependencies and the gateway's
 * navigation and crash logging from a ServicesComponent, and the screen model from an
 * IntentGatewayModule.
 */
public final class DaggerIntentGatewayComponent {
  private DaggerIntentGatewayComponent() {
  }

  /**
   * Entry point: set the services component, optionally the module, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServicesComponent servicesComponent;

    private IntentGatewayModule intentGatewayModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once rather than at build; calling the setter
     * again replaces the earlier value.
     */
    public Builder servicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public Builder intentGatewayModule(IntentGatewayModule intentGatewayModule) {
      this.intentGatewayModule = Preconditions.checkNotNull(intentGatewayModule);
      return this;
    }

    public IntentGatewayComponent build() {
      // Without an explicit module a default one is created, so only the services component is
      // mandatory.
      if (intentGatewayModule == null) {
        this.intentGatewayModule = new IntentGatewayModule();
      }
      // Throws IllegalStateException if servicesComponent was never set.
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new IntentGatewayComponentImpl(intentGatewayModule, servicesComponent);
    }
  }

  private static final class IntentGatewayComponentImpl implements IntentGatewayComponent {
    private final ServicesComponent servicesComponent;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTowerProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<DeeplinkNavigationAPI> deeplinkNavigationAPIProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<IntentGatewayScreen.Model> modelProvider;

    private IntentGatewayComponentImpl(IntentGatewayModule intentGatewayModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(intentGatewayModuleParam, servicesComponentParam);
    }

    private void initialize(final IntentGatewayModule intentGatewayModuleParam,
        final ServicesComponent servicesComponentParam) {
      // The lambda providers query the services component on every get and throw if it returns
      // null; nothing is cached in them.
      this.greenBusProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getGreenBus());
      this.uiContextProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getUIContext());
      // DoubleCheck caches the first instance, so every inject on this component gets the same
      // control tower. This line must come before the dialogs pilot line, because that factory
      // takes this provider field as it stands at that moment and would receive null if the order
      // were swapped.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));
      this.updateInfoProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getUpdateInfoApi());
      // The update pilot receives the cached dialogs pilot, so it and the activity share one
      // dialogs pilot per component.
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoProvider));
      this.deeplinkNavigationAPIProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getDeeplinkNavigationAPI());
      this.resourcesProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getResources());
      // Not wrapped in DoubleCheck, so each get goes back to the module for a model built from the
      // deeplink navigation API and the resources.
      this.modelProvider = IntentGatewayModule_ProvideModelFactory.create(intentGatewayModuleParam, deeplinkNavigationAPIProvider, resourcesProvider);
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(IntentGatewayActivity activity) {
      injectBaseActivity(activity);
      // The UI context is fetched once here and reused for the launch checker and the analytics
      // log, so both see the same instance.
      UIContext uiContext = uiContextProvider.get();
      IntentGatewayActivity_MembersInjector.injectDeeplinkNavigationAPI(activity, deeplinkNavigationAPIProvider.get());
      // A new pilot is created for each inject, though it is built from the shared providers.
      IntentGatewayActivity_MembersInjector.injectPilot(activity, IntentGatewayPilot_Factory.create(greenBusProvider, uiContextProvider, modelProvider).get());
      IntentGatewayActivity_MembersInjector.injectCrashLogger(activity, Preconditions.checkNotNullFromComponent(servicesComponent.getCrashLogger()));
      // The launch checker is constructed directly, without a provider, so there is one per
      // injected activity.
      IntentGatewayActivity_MembersInjector.injectLaunchCheckerService(activity, new LaunchCheckerService(uiContext));
      IntentGatewayActivity_MembersInjector.injectAnalyticLog(activity, uiContext.analytics().analyticLog());
    }

    /**
     * Sets the fields that BaseActivity declares. Both inject methods call it first, so the base
     * fields are in place before the subclass fields. The bus and the UI context come straight
     * from the services component; the tower and the pilots come from the cached providers.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }
  }
}
