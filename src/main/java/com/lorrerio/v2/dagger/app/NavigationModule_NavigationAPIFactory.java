/*
 * Builds a DeeplinkNavigationAPI from the event bus, an Android Context and a UIContext by
 * delegating to NavigationModule.createNavigationApi. A factory instance holds providers and
 * resolves all three on every get(), so it reuses nothing itself; each call builds through the
 * module again. The static provideNavigationApi can be called directly with ready values, and both
 * paths reject a null result from the module.
 */
package com.lorrerio.v2.dagger.app;

import android.content.Context;

import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_NavigationAPIFactory implements Factory<DeeplinkNavigationAPI> {
  private final NavigationModule module;

  private final Provider<GreenBus> greenBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UIContext> uiContextProvider;

  public NavigationModule_NavigationAPIFactory(NavigationModule module,
      Provider<GreenBus> greenBusProvider, Provider<Context> contextProvider,
      Provider<UIContext> uiContextProvider) {
    this.module = module;
    this.greenBusProvider = greenBusProvider;
    this.contextProvider = contextProvider;
    this.uiContextProvider = uiContextProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the bus is resolved first and, if one provider
   * throws, the later providers are not asked and the module is not called.
   */
  @Override
  public DeeplinkNavigationAPI get() {
    return provideNavigationApi(module, greenBusProvider.get(), contextProvider.get(), uiContextProvider.get());
  }

  /**
   * Does the same as the constructor; neither checks its providers, so a null provider fails only
   * when get() dereferences it.
   */
  public static NavigationModule_NavigationAPIFactory create(NavigationModule module,
      Provider<GreenBus> greenBusProvider, Provider<Context> contextProvider,
      Provider<UIContext> uiContextProvider) {
    return new NavigationModule_NavigationAPIFactory(module, greenBusProvider, contextProvider, uiContextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if createNavigationApi returns null.
   */
  public static DeeplinkNavigationAPI provideNavigationApi(NavigationModule instance,
      GreenBus greenBus, Context context, UIContext uiContext) {
    return Preconditions.checkNotNullFromProvides(instance.createNavigationApi(greenBus, context, uiContext));
  }
}
