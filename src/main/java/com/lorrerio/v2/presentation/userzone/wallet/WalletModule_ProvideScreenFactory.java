/*
 * Supplies WalletScreen instances to Dagger by passing five dependencies into the module's
 * provideScreen: context, resources, network state, the user-zone cookie manager and partner
 * configuration. The constructor and create only store the module and the providers. Nothing is
 * resolved until get(), which asks each provider once per call, in parameter order, and calls
 * provideScreen every time. No result is cached here, so callers that need one shared screen have
 * to wrap this factory in a caching provider such as DoubleCheck.
 */
package com.lorrerio.v2.presentation.userzone.wallet;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.wallet.screen.WalletScreen;
import com.lorrerio.service.network.NetworkStateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideScreenFactory implements Factory<WalletScreen> {
  private final WalletModule module;

  private final Provider<UIContext> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<NetworkStateApi> networkStateServiceProvider;

  private final Provider<UserZoneCookieManager> cookieManagerProvider;

  private final Provider<PartnerConfigProvider> partnerConfigProvider;

  public WalletModule_ProvideScreenFactory(WalletModule module, Provider<UIContext> contextProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<NetworkStateApi> networkStateServiceProvider,
      Provider<UserZoneCookieManager> cookieManagerProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.networkStateServiceProvider = networkStateServiceProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.partnerConfigProvider = partnerConfigProvider;
  }

  @Override
  public WalletScreen get() {
    // The order of the get() calls matches the parameter order of provideScreen. A provider that
    // throws stops the call before any later provider is asked.
    return proxyProvideScreen(module, contextProvider.get(), resourcesProvider.get(), networkStateServiceProvider.get(), cookieManagerProvider.get(), partnerConfigProvider.get());
  }

  public static WalletModule_ProvideScreenFactory create(WalletModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<NetworkStateApi> networkStateServiceProvider,
      Provider<UserZoneCookieManager> cookieManagerProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    return new WalletModule_ProvideScreenFactory(module, contextProvider, resourcesProvider, networkStateServiceProvider, cookieManagerProvider, partnerConfigProvider);
  }

  public static WalletScreen proxyProvideScreen(WalletModule instance, UIContext context,
      ResourcesProvider resources, NetworkStateApi networkStateService,
      UserZoneCookieManager cookieManager, PartnerConfigProvider partnerConfig) {
    // Turns a null screen from the module into a NullPointerException, so a WalletScreen from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(context, resources, networkStateService, cookieManager, partnerConfig));
  }
}
