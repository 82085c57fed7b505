/*
 * Adapts the module's provideScreen method to a Factory: each get() pulls a UIContext and a
 * ResourcesProvider from the supplied providers and calls the module with them. It holds no cache
 * itself, so every get() asks the module again; the booking import component wraps it in
 * DoubleCheck to keep a single screen.
 */
package com.lorrerio.v2.presentation.userzone.importbooking.screen;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.importbooking.ImportBookingScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesComponentModule_ProvideScreenFactory implements Factory<ImportBookingScreen> {
  private final ServicesComponentModule module;

  private final Provider<UIContext> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public ServicesComponentModule_ProvideScreenFactory(ServicesComponentModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ImportBookingScreen get() {
    // Context is fetched before resources, matching the argument order of provideScreen.
    return provideScreen(module, contextProvider.get(), resourcesProvider.get());
  }

  /**
   * Static creator used by the component's initialize; it only stores the three arguments and
   * calls none of them.
   */
  public static ServicesComponentModule_ProvideScreenFactory create(ServicesComponentModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new ServicesComponentModule_ProvideScreenFactory(module, contextProvider, resourcesProvider);
  }

  public static ImportBookingScreen provideScreen(ServicesComponentModule instance,
      UIContext uiContext, ResourcesProvider resources) {
    // Preconditions.checkNotNullFromProvides rejects a null from the module's provideScreen, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resources));
  }
}
