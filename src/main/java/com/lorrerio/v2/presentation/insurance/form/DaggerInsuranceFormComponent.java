/*
 * Provider wiring for the insurance form component. Plain lambdas query ServicesComponent on every
 * get. DoubleCheck wrappers create ControlTower, DialogsPilot, UpdateAppPilot and the form screen
 * once per component. The Builder validates its inputs before anything is wired. screen returns
 * the shared form screen, and inject fills the BaseActivity fields from the same providers.
 */
package com.lorrerio.v2.presentation.insurance.form;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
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
import com.lorrerio.v2.presentation.insurance.form.screen.InsuranceFormScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the insurance form graph on top of a ServicesComponent, which supplies every external
 * service used here; the form module gets the insurance infrastructure client from it.
 */
public final class DaggerInsuranceFormComponent {

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Created only by build. Its constructor wires every provider, so screen and inject can be
   * called right away.
   */
  private static final class InsuranceFormComponentImpl implements InsuranceFormComponent {

    private final ServicesComponent servicesComponent;
    private Provider<GreenBus> greenBusProvider;
    private Provider<UIContext> uiContextProvider;
    private Provider<ControlTower> controlTowerProvider;
    private Provider<DialogsPilot> dialogsPilotProvider;
    private Provider<UpdateInfoAPI> updateInfoServiceProvider;
    private Provider<UpdateAppPilot> updateAppPilotProvider;
    private Provider<ResourcesProvider> resourcesProvider;
    private Provider<PartnerConfigProvider> partnerConfigProvider;
    private Provider<NetworkStateApi> networkStateApiProvider;
    private Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider;
    private Provider<InsuranceFormScreen> provideScreenProvider;

    private InsuranceFormComponentImpl(InsuranceFormModule insuranceFormModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(insuranceFormModuleParam, servicesComponentParam);
    }

    private void initialize(final InsuranceFormModule insuranceFormModuleParam,
        final ServicesComponent servicesComponentParam) {
      // Each lambda provider re-queries ServicesComponent on every get and throws
      // NullPointerException when the getter returns null. Nothing is cached at this level.
      this.greenBusProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getGreenBus());
      this.uiContextProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getUIContext());
      // Order matters because the factories capture the provider fields as they are at this point.
      // greenBusProvider and uiContextProvider must be assigned before ControlTower, ControlTower
      // before DialogsPilot, and DialogsPilot before UpdateAppPilot.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilotProvider = DoubleCheck.provider(
          DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));
      this.updateInfoServiceProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getUpdateInfoApi());
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(
          greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoServiceProvider));
      this.resourcesProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getResourcesProvider());
      this.partnerConfigProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getPartnerConfigProvider());
      this.networkStateApiProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getNetworkStateApi());
      this.bizonRemoteConfigServiceProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getBizonRemoteConfigService());
      // The screen factory gets the module, which already holds the insurance client, plus five
      // service providers. DoubleCheck makes every screen call on this component return the same
      // form screen.
      this.provideScreenProvider = DoubleCheck.provider(InsuranceFormModule_ProvideScreenFactory.create(
          insuranceFormModuleParam, uiContextProvider, resourcesProvider, partnerConfigProvider,
          networkStateApiProvider, bizonRemoteConfigServiceProvider));
    }

    /**
     * GreenBus and UIContext go through the lambda providers, so they are fetched fresh from
     * ServicesComponent. The three pilots are the memoized instances. The activity service is read
     * directly and null-checked.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectGreenBus(instance, greenBusProvider.get());
      BaseActivity_MembersInjector.injectUiContext(instance, uiContextProvider.get());
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance,
          Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }

    @Override
    public InsuranceFormScreen screen() {
      return provideScreenProvider.get();
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }
  }

  /** servicesComponent must be set before build; the module is built from it when none is given. */
  public static final class Builder {
    private InsuranceFormModule insuranceFormModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    /**
     * Optional. A module set here replaces the default one, including its insurance client, and a
     * null argument throws NullPointerException at once.
     */
    public Builder setInsuranceFormModule(InsuranceFormModule insuranceFormModule) {
      this.insuranceFormModule = Preconditions.checkNotNull(insuranceFormModule);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public InsuranceFormComponent build() {
      // Checked before the default module is made, because building that module calls
      // servicesComponent.getInsuranceInfrastructureClient. In the other order, a missing
      // ServicesComponent would surface as a NullPointerException instead of the
      // IllegalStateException naming ServicesComponent.
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      if (insuranceFormModule == null) {
        // The client is fetched once here and kept by the module for the component's lifetime.
        this.insuranceFormModule = new InsuranceFormModule(servicesComponent.getInsuranceInfrastructureClient());
      }
      return new InsuranceFormComponentImpl(insuranceFormModule, servicesComponent);
    }
  }
}
