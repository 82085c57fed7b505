/*
 * Produces a DealsRouteMapScreen by asking a DealsMapModule, with the UI context and resources
 * taken from two providers when get is called. The static provideScreen holds the module call and
 * a null check, and get delegates to it.
 */
package com.lorrerio.v2.presentation.deals.map.route;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.deals.map.route.screen.DealsRouteMapScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsMapModule_ProvideScreenFactory implements Factory<DealsRouteMapScreen> {
  private final DealsMapModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public DealsMapModule_ProvideScreenFactory(DealsMapModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static DealsMapModule_ProvideScreenFactory create(DealsMapModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new DealsMapModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider);
  }

  public static DealsRouteMapScreen provideScreen(DealsMapModule instance, UIContext uiContext,
      ResourcesProvider resourcesProvider) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider));
  }

  @Override
  public DealsRouteMapScreen get() {
    // Nothing is cached here: each get fetches both dependencies and asks the module again. A
    // single shared instance therefore depends on the caller wrapping this factory, as the route
    // map component does with DoubleCheck.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get());
  }
}
