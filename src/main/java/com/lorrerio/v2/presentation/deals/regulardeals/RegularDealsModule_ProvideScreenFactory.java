/*
 * Produces a RegularDealsScreen by handing the current UIContext and ResourcesProvider to
 * RegularDealsModule.provideScreen. Every get() reads both providers afresh and builds a new
 * screen. Reuse comes only from a caching wrapper around this factory, such as the DoubleCheck in
 * the component.
 */
package com.lorrerio.v2.presentation.deals.regulardeals;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.deals.regulardeals.screen.RegularDealsScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegularDealsModule_ProvideScreenFactory implements Factory<RegularDealsScreen> {
  private final RegularDealsModule module;

  private final Provider<UIContext> uIContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public RegularDealsModule_ProvideScreenFactory(RegularDealsModule module,
      Provider<UIContext> uIContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.uIContextProvider = uIContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RegularDealsScreen get() {
    // Both providers are read here, on each call, not when the factory is created.
    return provideScreen(module, uIContextProvider.get(), resourcesProvider.get());
  }

  public static RegularDealsModule_ProvideScreenFactory create(RegularDealsModule module,
      Provider<UIContext> uIContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new RegularDealsModule_ProvideScreenFactory(module, uIContextProvider, resourcesProvider);
  }

  public static RegularDealsScreen provideScreen(RegularDealsModule instance,
      UIContext uIContext, ResourcesProvider resourcesProvider) {
    // A null returned by the module's provideScreen raises NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uIContext, resourcesProvider));
  }
}
