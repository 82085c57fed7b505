/*
 * Builds an InsuranceFormScreen by taking five dependencies from their providers and handing them,
 * with the module instance, to the module's provideScreen method. The constructor and create only
 * store references; the providers are first called inside get. Every get call reads each provider
 * again, so any sharing of the screen or its inputs comes from the providers and the module. A
 * null result from the module is rejected instead of being returned.
 */
package com.lorrerio.v2.presentation.insurance.form;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.insurance.form.screen.InsuranceFormScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceFormModule_ProvideScreenFactory implements Factory<InsuranceFormScreen> {
    /**
     * The module instance that builds the screen; the same instance is used on every get call.
     */
    private final InsuranceFormModule module;

    private final Provider<UIContext> uiContextProvider;

    private final Provider<ResourcesProvider> resourcesProvider;

    private final Provider<PartnerConfigProvider> partnerConfigProvider;

    private final Provider<NetworkStateApi> networkStateApiProvider;

    private final Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider;

    public InsuranceFormModule_ProvideScreenFactory(InsuranceFormModule module,
                                                    Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider, Provider<PartnerConfigProvider> partnerConfigProvider, Provider<NetworkStateApi> networkStateApiProvider, Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider) {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.resourcesProvider = resourcesProvider;
        this.partnerConfigProvider = partnerConfigProvider;
        this.networkStateApiProvider = networkStateApiProvider;
        this.bizonRemoteConfigServiceProvider = bizonRemoteConfigServiceProvider;
    }

    @Override
    public InsuranceFormScreen get() {
        // Providers are read in parameter order: UI context, resources, partner config, network
        // state, then remote config. If any provider throws, the module method is never called.
        return provideScreen(module, uiContextProvider.get(), resourcesProvider.get(), partnerConfigProvider.get(), networkStateApiProvider.get(), bizonRemoteConfigServiceProvider.get());
    }

    /**
     * Does the same as the constructor and does no null checks on the module or the providers.
     */
    public static InsuranceFormModule_ProvideScreenFactory create(InsuranceFormModule module,
                                                                  Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider, Provider<PartnerConfigProvider> partnerConfigProvider, Provider<NetworkStateApi> networkStateApiProvider, Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider) {
        return new InsuranceFormModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider, partnerConfigProvider, networkStateApiProvider, bizonRemoteConfigServiceProvider);
    }

    public static InsuranceFormScreen provideScreen(InsuranceFormModule instance,
                                                    UIContext uiContext, ResourcesProvider resourcesProvider, PartnerConfigProvider partnerConfigProvider, NetworkStateApi networkStateApi, BizonRemoteConfigService bizonRemoteConfigService) {
        // checkNotNullFromProvides throws when the module returns null, so callers of this method
        // never receive a null screen.
        return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider, partnerConfigProvider, networkStateApi, bizonRemoteConfigService));
    }
}
