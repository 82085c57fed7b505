/*
 * Supplies TravelersScreen instances to Dagger by resolving a UIContext and a ResourcesProvider at
 * each get() and passing them to the module's provideScreen. The factory itself builds anew on
 * every call; DaggerTravelersComponent wraps it in DoubleCheck so the component hands out one
 * screen.
 */
package com.lorrerio.v2.presentation.userzone.travelers.list;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.travelers.list.screen.TravelersScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TravelersModule_ProvideScreenFactory implements Factory<TravelersScreen> {
  private final TravelersModule module;

  private final Provider<UIContext> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public TravelersModule_ProvideScreenFactory(TravelersModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TravelersScreen get() {
    return proxyProvideScreen(module, contextProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point used by the component; it only stores the arguments and calls no provider
   * yet.
   */
  public static TravelersModule_ProvideScreenFactory create(TravelersModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new TravelersModule_ProvideScreenFactory(module, contextProvider, resourcesProvider);
  }

  public static TravelersScreen proxyProvideScreen(TravelersModule instance, UIContext context,
      ResourcesProvider resources) {
    // A null from provideScreen becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(context, resources));
  }
}
