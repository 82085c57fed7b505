/*
 * Supplies a HotelTransactionScreen by calling HotelTransactionModule.provideScreen with four
 * dependencies: a UIContext, a ResourcesProvider, a NetworkStateApi and a UserZoneCookieManager.
 * The factory stores the module and one provider per dependency, and each get() resolves all four
 * at that moment and forwards them to the static provideScreen. That method performs the module
 * call and fails on a null result, and no instance is cached here.
 */
package com.lorrerio.v2.presentation.hotels.transaction;

import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.hotels.transaction.screen.HotelTransactionScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelTransactionModule_ProvideScreenFactory implements Factory<HotelTransactionScreen> {
    private final HotelTransactionModule module;

    private final Provider<UIContext> uiContextProvider;

    private final Provider<ResourcesProvider> resourcesProvider;

    private final Provider<NetworkStateApi> networkStateApiProvider;

    private final Provider<UserZoneCookieManager> cookieManagerProvider;

    public HotelTransactionModule_ProvideScreenFactory(HotelTransactionModule module,
            Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
            Provider<NetworkStateApi> networkStateApiProvider,
            Provider<UserZoneCookieManager> cookieManagerProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.resourcesProvider = resourcesProvider;
        this.networkStateApiProvider = networkStateApiProvider;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    @Override
    public HotelTransactionScreen get() {
        // The providers are queried in argument order (UI context, resources, network state,
        // cookie manager) on every call, so each screen is built from whatever the providers
        // return at that time.
        return provideScreen(module, uiContextProvider.get(), resourcesProvider.get(), networkStateApiProvider.get(), cookieManagerProvider.get());
    }

    public static HotelTransactionModule_ProvideScreenFactory create(HotelTransactionModule module,
            Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
            Provider<NetworkStateApi> networkStateApiProvider,
            Provider<UserZoneCookieManager> cookieManagerProvider) {
        // Only stores the references; dependencies are not resolved until get() is called.
        return new HotelTransactionModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider, networkStateApiProvider, cookieManagerProvider);
    }

    public static HotelTransactionScreen provideScreen(HotelTransactionModule instance,
            UIContext uiContext, ResourcesProvider resourcesProvider,
            NetworkStateApi networkStateApi, UserZoneCookieManager userZoneCookieManager) {
        // checkNotNullFromProvides turns a null screen from the module method into an immediate
        // failure rather than a null handed to callers.
        return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider, networkStateApi, userZoneCookieManager));
    }
}
