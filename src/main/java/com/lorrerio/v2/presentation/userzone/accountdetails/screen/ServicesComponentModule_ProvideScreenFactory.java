/*
 * Adapts ServicesComponentModule.provideScreen to the provider interface. get pulls a UIContext
 * and a ResourcesProvider from its two providers on every call and passes them, with the stored
 * module, to the static provideScreen, which rejects a null screen from the module. Any caching is
 * left to whoever wraps this factory.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails.screen;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesComponentModule_ProvideScreenFactory implements Factory<AccountDetailsScreen>
{
    private final ServicesComponentModule module;

    private final Provider<UIContext> uiContextProvider;

    private final Provider<ResourcesProvider> resourcesProvider;

    public ServicesComponentModule_ProvideScreenFactory(ServicesComponentModule module, Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider)
    {
        this.module = module;
        this.uiContextProvider = uiContextProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public AccountDetailsScreen get()
    {
        // Without a caching wrapper, each get builds a new screen; DaggerAccountDetailsComponent
        // wraps this factory in DoubleCheck to get a single instance.
        return provideScreen(module, uiContextProvider.get(), resourcesProvider.get());
    }

    public static ServicesComponentModule_ProvideScreenFactory create(ServicesComponentModule module, Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider)
    {
        return new ServicesComponentModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider);
    }

    public static AccountDetailsScreen provideScreen(ServicesComponentModule instance, UIContext uiContext, ResourcesProvider resourcesProvider)
    {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // instead of passing null on to callers.
        return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider));
    }
}
