/*
 * Assembles the insurance transaction objects from a ServicesComponent and an
 * InsuranceTransactionModule. The Builder requires the services component and creates a default
 * module when none is set. initialize then wires the providers. Shared services are fetched from
 * the services component on every get, while the control tower, the dialogs pilot, the update
 * pilot and the screen are wrapped in DoubleCheck, so each is created once per component. inject
 * fills a BaseActivity or an InsuranceTransactionActivity, and getScreen hands out the single
 * screen.
 */
package com.lorrerio.v2.presentation.insurance.transaction;

import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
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
import com.lorrerio.v2.presentation.insurance.transaction.screen.InsuranceTransactionScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.transaction.BookingUrlParser;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the insurance transaction graph on top of a ServicesComponent, which supplies every
 * external service used here.
 */
public final class DaggerInsuranceTransactionComponent {

  public static Builder newBuilder() {
    return new Builder();
  }

  private static final class InsuranceTransactionComponentImpl implements InsuranceTransactionComponent {

    private final ServicesComponent servicesComponent;
    private Provider<GreenBus> greenBusProvider;
    private Provider<UIContext> uiContextProvider;
    private Provider<ControlTower> controlTowerProvider;
    private Provider<DialogsPilot> dialogsPilotProvider;
    private Provider<UpdateInfoAPI> updateInfoServiceProvider;
    private Provider<UpdateAppPilot> updateAppPilotProvider;
    private Provider<ResourcesProvider> resourcesProvider;
    private Provider<NetworkStateApi> networkStateApiProvider;
    private Provider<UserZoneCookieManager> userZoneCookieManagerProvider;
    private Provider<InsuranceTransactionScreen> provideScreenProvider;

    private InsuranceTransactionComponentImpl(InsuranceTransactionModule insuranceTransactionModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(insuranceTransactionModuleParam, servicesComponentParam);
    }

    private void initialize(final InsuranceTransactionModule insuranceTransactionModuleParam,
        final ServicesComponent servicesComponentParam) {
      // Each get asks the services component again; a null answer fails in
      // checkNotNullFromComponent instead of being injected.
      this.greenBusProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getGreenBus());
      this.uiContextProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getUIContext());
      // DoubleCheck creates the control tower on the first get and returns that same instance
      // afterwards.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      // Factories receive provider objects as they stand, so each provider is assigned before any
      // provider that needs it: control tower, then dialogs pilot, then update pilot.
      this.dialogsPilotProvider = DoubleCheck.provider(
          DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));
      this.updateInfoServiceProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getUpdateInfoApi());
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(
          greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoServiceProvider));
      this.resourcesProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getResourcesProvider());
      this.networkStateApiProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getNetworkStateApi());
      this.userZoneCookieManagerProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getUserZoneCookieManager());
      // The screen comes from the module's provideScreen, with the module's order ids. DoubleCheck
      // keeps one screen, so every getScreen returns the same one.
      this.provideScreenProvider = DoubleCheck.provider(InsuranceTransactionModule_ProvideScreenFactory.create(
          insuranceTransactionModuleParam, uiContextProvider, resourcesProvider, networkStateApiProvider,
          userZoneCookieManagerProvider));
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // The pilots injected here are the same single instances that any later injection receives.
      BaseActivity_MembersInjector.injectGreenBus(instance, greenBusProvider.get());
      BaseActivity_MembersInjector.injectUiContext(instance, uiContextProvider.get());
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      // The activity service is requested directly from the services component, without a provider
      // field.
      BaseActivity_MembersInjector.injectActivityService(instance,
          Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    private InsuranceTransactionActivity injectInsuranceTransactionActivity(InsuranceTransactionActivity instance) {
      // Base members are filled first, then the members specific to the transaction activity.
      injectBaseActivity(instance);
      // Each injection builds a new BookingUrlParser over the current resources provider.
      InsuranceTransactionActivity_MembersInjector.injectBookingUrlParser(instance,
          new BookingUrlParser(resourcesProvider.get()));
      InsuranceTransactionActivity_MembersInjector.injectDeeplinkNavigationApi(instance,
          Preconditions.checkNotNullFromComponent(servicesComponent.getDeeplinkNavigationAPI()));
      return instance;
    }

    @Override
    public InsuranceTransactionScreen getScreen() {
      return provideScreenProvider.get();
    }

    @Override
    public void inject(InsuranceTransactionActivity activity) {
      injectInsuranceTransactionActivity(activity);
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }
  }

  /** servicesComponent must be set before build; the module is made when none is given. */
  public static final class Builder {
    private InsuranceTransactionModule insuranceTransactionModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder setInsuranceTransactionModule(InsuranceTransactionModule insuranceTransactionModule) {
      // A null module is rejected here rather than replaced by the default.
      this.insuranceTransactionModule = Preconditions.checkNotNull(insuranceTransactionModule);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public InsuranceTransactionComponent build() {
      // build fails when setServicesComponent was never called.
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      if (insuranceTransactionModule == null) {
        // The default module has no order ids, because both of its parameters default to null.
        this.insuranceTransactionModule = new InsuranceTransactionModule();
      }
      return new InsuranceTransactionComponentImpl(insuranceTransactionModule, servicesComponent);
    }
  }
}
