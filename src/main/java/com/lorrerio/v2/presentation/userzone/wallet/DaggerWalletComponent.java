/*
 * Builds the wallet activity's object graph from a WalletModule and a ServicesComponent. The
 * Builder checks that both are set and creates WalletComponentImpl. Its initialize method wires
 * the providers: small nested adapters that read a shared service from the ServicesComponent on
 * every get, and DoubleCheck-wrapped factories that create ControlTower, DialogsPilot,
 * UpdateAppPilot and WalletScreen once and then reuse them. Both inject methods fill a
 * BaseActivity's fields from these providers, and screen returns the single WalletScreen of the
 * component.
 */
package com.lorrerio.v2.presentation.userzone.wallet;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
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
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.wallet.screen.WalletScreen;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class DaggerWalletComponent {
  /**
   * builder is the only way to create the component, since the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServicesComponent servicesComponent;

    private WalletModule walletModule;

    private Builder() {
    }
    public WalletComponent build() {
      // build throws when either input was never set. The setters already reject null.
      Preconditions.checkBuilderRequirement(walletModule, WalletModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new WalletComponentImpl(walletModule, servicesComponent);
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public Builder setWalletModule(WalletModule walletModule) {
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }
  }
  private static final class WalletComponentImpl implements WalletComponent {
    private final ServicesComponent servicesComponent;

    private final WalletComponentImpl self = this;

    /**
     * Scoped: one ControlTower per component, shared by DialogsPilot, UpdateAppPilot and each
     * activity injected here.
     */
    private Provider<ControlTower> controlTower;

    private Provider<UIContext> uiContextProvider;

    private Provider<DialogsPilot> dialogsPilot;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilot;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<NetworkStateApi> networkStateProvider;

    private Provider<UserZoneCookieManager> cookieManagerProvider;

    private Provider<PartnerConfigProvider> partnerConfigProvider;

    private Provider<WalletScreen> screenProvider;

    private WalletComponentImpl(WalletModule walletModuleParam,
        ServicesComponent servicesComponentParam) {
      // Kept for injectActivity, which reads GreenBus, UIContext and the activity service from it
      // directly.
      this.servicesComponent = servicesComponentParam;
      initialize(walletModuleParam, servicesComponentParam);
    }
    /**
     * Order matters: each factory receives provider fields assigned above it. So greenBus and
     * uiContext come first, and dialogsPilot is set before updateAppPilot.
     */
    private void initialize(WalletModule walletModuleParam,
        final ServicesComponent servicesComponentParam) {
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      // DoubleCheck keeps the first instance it creates, so later get calls return that same
      // ControlTower.
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTower));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilot, updateInfoProvider));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      this.networkStateProvider = new NetworkStateApiProvider(servicesComponentParam);
      this.cookieManagerProvider = new CookieManagerProvider(servicesComponentParam);
      this.partnerConfigProvider = new PartnerConfigProviderProvider(servicesComponentParam);
      // The screen factory pulls the UI context, resources, network state, cookie manager and
      // partner config through the adapters on its first get, and the screen is then reused.
      this.screenProvider = DoubleCheck.provider(WalletModule_ProvideScreenFactory.create(walletModuleParam, uiContextProvider, resourcesProvider, networkStateProvider, cookieManagerProvider, partnerConfigProvider));
    }
    /**
     * GreenBus and UIContext are read fresh from the services component. The pilots and control
     * tower come from the scoped providers, so activities injected by one component share them.
     */
    private BaseActivity injectActivity(BaseActivity instance) {
      // checkNotNullFromComponent throws when the services component returns null.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilot.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilot.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTower.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }
    @Override
    public WalletScreen screen() {
      // Returns the same WalletScreen on every call for this component instance.
      return screenProvider.get();
    }

    @Override
    public void inject(WalletActivity activity) {
      injectActivity(activity);
    }

    @Override
    public void inject(BaseActivity activity) {
      injectActivity(activity);
    }
    /**
     * Each nested adapter keeps the services component and calls the matching getter on every get,
     * with no caching, failing when the getter returns null. This one feeds only the screen
     * factory.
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
     * Feeds the DialogsPilot, UpdateAppPilot and screen factories.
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
     * Feeds the ControlTower, DialogsPilot and UpdateAppPilot factories.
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
     * Read only by the UpdateAppPilot factory.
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
     * Read only by the screen factory.
     */
    private static final class NetworkStateApiProvider implements Provider<NetworkStateApi> {
      private final ServicesComponent servicesComponent;

      NetworkStateApiProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public NetworkStateApi get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getNetworkStateApi());
      }
    }

    /**
     * Read only by the screen factory, on its first get.
     */
    private static final class CookieManagerProvider implements Provider<UserZoneCookieManager> {
      private final ServicesComponent servicesComponent;

      CookieManagerProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public UserZoneCookieManager get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getUserZoneCookieManager());
      }
    }

    /**
     * Read only by the screen factory, on its first get.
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
  }
}
