/*
 * Adapts ServicesComponentModule.provideScreen to Dagger's Factory interface for the account
 * removal screen, holding the module and two input providers. Each get() fetches a UIContext and a
 * ResourcesProvider and asks the module for a new screen; any caching comes from a wrapper such as
 * the DoubleCheck in the component.
 */
package com.lorrerio.v2.presentation.userzone.accountremoval.screen;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesComponentModule_ProvideScreenFactory implements Factory<AccountRemovalScreen> {
  private final ServicesComponentModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public ServicesComponentModule_ProvideScreenFactory(ServicesComponentModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AccountRemovalScreen get() {
    // Java evaluates arguments left to right, so the UIContext is fetched before the
    // ResourcesProvider; an exception from either provider stops the call before the module is
    // reached.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get());
  }

  public static ServicesComponentModule_ProvideScreenFactory create(ServicesComponentModule module, Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new ServicesComponentModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider);
  }

  /**
   * Proxies {@link ServicesComponentModule#provideScreen(UIContext, ResourcesProvider)}.
   */
  public static AccountRemovalScreen provideScreen(ServicesComponentModule instance, UIContext uiContext, ResourcesProvider resourcesProvider) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned, so callers
    // receive the value only after that check.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider));
  }
}
