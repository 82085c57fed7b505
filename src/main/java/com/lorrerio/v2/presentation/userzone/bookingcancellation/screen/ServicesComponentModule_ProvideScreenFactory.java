/*
 * Supplies BookingCancellationScreen instances by resolving a UIContext and a ResourcesProvider
 * and handing them to the module's provideScreen method. DaggerBookingCancellationComponent wraps
 * this factory in DoubleCheck.provider, so within one component the factory runs once and its
 * screen is reused.
 */
package com.lorrerio.v2.presentation.userzone.bookingcancellation.screen;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesComponentModule_ProvideScreenFactory implements Factory<BookingCancellationScreen> {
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
  public BookingCancellationScreen get() {
    // Both providers are resolved on every call, UIContext first; if either throws, the module is
    // never called. Without the caching wrapper, each get would build a new screen.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get());
  }

  public static ServicesComponentModule_ProvideScreenFactory create(ServicesComponentModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    // Only stores its arguments; no provider is touched until get.
    return new ServicesComponentModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider);
  }

  /**
   * The module method receives already resolved values rather than providers, and its result is
   * passed through Preconditions.checkNotNullFromProvides.
   */
  public static BookingCancellationScreen provideScreen(ServicesComponentModule instance,
      UIContext uiContext, ResourcesProvider resourcesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider));
  }
}
