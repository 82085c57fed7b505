/*
 * Builds an InsuranceTransactionScreen by pulling four dependencies from their providers and
 * passing them, with the module instance, to the module's provideScreen method. The constructor
 * and create only store references, so no provider runs until get is called. Each get call reads
 * every provider again, so whether the screen or its inputs are reused depends on those providers
 * and the module.
 */
package com.lorrerio.v2.presentation.insurance.transaction;

import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.insurance.transaction.screen.InsuranceTransactionScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceTransactionModule_ProvideScreenFactory implements Factory<InsuranceTransactionScreen> {
    /**
     * The module instance whose provideScreen builds the screen; it is held for the life of this
     * factory and used on every get call.
     */
    private final InsuranceTransactionModule module;

    private final Provider<UIContext> uiContextProvider;

    private final Provider<ResourcesProvider> resourcesProvider;

    private final Provider<NetworkStateApi> networkStateApiProvider;

    private final Provider<UserZoneCookieManager> userZoneCookieManagerProvider;

    public InsuranceTransactionModule_ProvideScreenFactory(InsuranceTransactionModule module,
                                                           Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider, Provider<NetworkStateApi> networkStateApiProvider, Provider<UserZoneCookieManager> userZoneCookieManagerProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.resourcesProvider = resourcesProvider;
        this.networkStateApiProvider = networkStateApiProvider;
        this.userZoneCookieManagerProvider = userZoneCookieManagerProvider;
    }

    @Override
    public InsuranceTransactionScreen get() {
        // Providers are read in parameter order: UI context, resources, network state, then cookie
        // manager. A provider that throws stops the build before the module is called.
        return provideScreen(module, uiContextProvider.get(), resourcesProvider.get(), networkStateApiProvider.get(), userZoneCookieManagerProvider.get());
    }

    /**
     * Does the same as the constructor and does no null checks on the module or the providers.
     */
    public static InsuranceTransactionModule_ProvideScreenFactory create(InsuranceTransactionModule module,
                                                                         Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider, Provider<NetworkStateApi> networkStateApiProvider, Provider<UserZoneCookieManager> userZoneCookieManagerProvider) {
        return new InsuranceTransactionModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider, networkStateApiProvider, userZoneCookieManagerProvider);
    }

    /**
     * Static so that a caller already holding resolved dependencies can build the screen without
     * going through providers.
     */
    public static InsuranceTransactionScreen provideScreen(InsuranceTransactionModule instance,
                                                           UIContext uiContext, ResourcesProvider resourcesProvider, NetworkStateApi networkStateApi, UserZoneCookieManager userZoneCookieManager) {
        // Preconditions.checkNotNullFromProvides fails on a null screen, so the module method must return a non-null
        // InsuranceTransactionScreen.
        return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider, networkStateApi, userZoneCookieManager));
    }
}
