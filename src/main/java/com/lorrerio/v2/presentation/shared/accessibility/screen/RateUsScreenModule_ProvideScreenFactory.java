/*
 * Produces the accessibility info screen by pulling remote config, accessibility, UI context and
 * resources from four providers and handing them, with the RateUsScreenModule, to the module's
 * createScreen. get resolves the providers anew each time and delegates to the static
 * provideScreen, which rejects a null result.
 */
package com.lorrerio.v2.presentation.shared.accessibility.screen;

import com.lorrerio.service.accessibility.AccessibilityApi;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.accessibility.screen.AccessibilityInfoScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateUsScreenModule_ProvideScreenFactory implements Factory<AccessibilityInfoScreen> {
    /**
     * Module whose createScreen does the actual building; the factory neither creates nor replaces
     * it.
     */
    private final RateUsScreenModule module;

    private final Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider;

    private final Provider<AccessibilityApi> accessibilityProvider;

    private final Provider<UIContext> uiContextProvider;

    private final Provider<ResourcesProvider> androidResourcesProvider;

    public RateUsScreenModule_ProvideScreenFactory(RateUsScreenModule module, Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider, Provider<AccessibilityApi> accessibilityProvider, Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> androidResourcesProvider) {
        this.module = module;
        this.bizonRemoteConfigServiceProvider = bizonRemoteConfigServiceProvider;
        this.accessibilityProvider = accessibilityProvider;
        this.uiContextProvider = uiContextProvider;
        this.androidResourcesProvider = androidResourcesProvider;
    }

    @Override
    public AccessibilityInfoScreen get() {
        return provideScreen(
            module,
            bizonRemoteConfigServiceProvider.get(),
            accessibilityProvider.get(),
            uiContextProvider.get(),
            androidResourcesProvider.get()
        );
    }

    /**
     * Only stores the module and providers and calls none of them, so no dependency is fetched
     * until get.
     */
    public static RateUsScreenModule_ProvideScreenFactory create(RateUsScreenModule module, Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider, Provider<AccessibilityApi> accessibilityProvider, Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> androidResourcesProvider) {
        return new RateUsScreenModule_ProvideScreenFactory(
            module,
            bizonRemoteConfigServiceProvider,
            accessibilityProvider,
            uiContextProvider,
            androidResourcesProvider
        );
    }

    /**
     * Callable without a factory instance when the values are already resolved; a null from
     * createScreen throws NullPointerException.
     */
    public static AccessibilityInfoScreen provideScreen(RateUsScreenModule instance, BizonRemoteConfigService bizonRemoteConfigService, AccessibilityApi accessibility, UIContext uiContext, ResourcesProvider resourcesProvider) {
        return Preconditions.checkNotNullFromProvides(instance.createScreen(bizonRemoteConfigService, accessibility, uiContext, resourcesProvider));
    }
}
