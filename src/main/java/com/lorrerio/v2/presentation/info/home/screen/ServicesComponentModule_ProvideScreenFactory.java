/*
 * Builds an InfoScreen by pulling four dependencies from their providers and passing them, with
 * the module instance, to the module's provideScreen method. The constructor and create only store
 * the module and providers, so nothing is resolved until get is called. Each get call asks every
 * provider again, so whether the screen or its inputs are shared depends on those providers and
 * the module, not on this class.
 */
package com.lorrerio.v2.presentation.info.home.screen;

import com.lorrerio.service.accessibility.AccessibilityApi;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.info.screen.InfoScreen;
import com.lorrerio.v2.services.pushnotification.PushTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesComponentModule_ProvideScreenFactory implements Factory<InfoScreen> {
    /**
     * The module instance whose provideScreen builds the screen; the same instance is used on
     * every get call.
     */
    private final ServicesComponentModule module;

    private final Provider<AccessibilityApi> accessibilityApiProvider;

    private final Provider<UIContext> uiContextProvider;

    private final Provider<ResourcesProvider> resourcesProvider;

    private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

    public ServicesComponentModule_ProvideScreenFactory(ServicesComponentModule module,
                                                        Provider<AccessibilityApi> accessibilityApiProvider, Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider, Provider<PushTokenRepository> pushTokenRepositoryProvider) {
        this.module = module;
        this.accessibilityApiProvider = accessibilityApiProvider;
        this.uiContextProvider = uiContextProvider;
        this.resourcesProvider = resourcesProvider;
        this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
    }

    @Override
    public InfoScreen get() {
        // Providers are queried in parameter order (accessibility, UI context, resources, push
        // tokens) on each call. A provider that throws stops the build before the module method is
        // reached.
        return provideScreen(module, accessibilityApiProvider.get(), uiContextProvider.get(), resourcesProvider.get(), pushTokenRepositoryProvider.get());
    }

    /**
     * Does the same as the constructor and does no null checks on the module or the providers.
     */
    public static ServicesComponentModule_ProvideScreenFactory create(ServicesComponentModule module,
                                                                      Provider<AccessibilityApi> accessibilityApiProvider, Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider, Provider<PushTokenRepository> pushTokenRepositoryProvider) {
        return new ServicesComponentModule_ProvideScreenFactory(module, accessibilityApiProvider, uiContextProvider, resourcesProvider, pushTokenRepositoryProvider);
    }

    /**
     * Static so that a caller already holding resolved dependencies can build the screen without
     * going through providers.
     */
    public static InfoScreen provideScreen(ServicesComponentModule instance,
                                           AccessibilityApi accessibilityApi, UIContext uiContext, ResourcesProvider resourcesProvider, PushTokenRepository pushTokenRepository) {
        // Preconditions.checkNotNullFromProvides rejects a null from the module method, so provideScreen must never
        // return null.
        return Preconditions.checkNotNullFromProvides(instance.provideScreen(accessibilityApi, uiContext, resourcesProvider, pushTokenRepository));
    }
}
