/*
 * Produces MyBookings.Screen instances by resolving a UIContext and a ResourcesProvider and
 * handing them to MyBookingsScreenModule.provideScreen. get() reads both providers and delegates
 * to the static provideScreen, whose result the My Bookings component memoizes through
 * DoubleCheck. create is the static entry point that component uses.
 */
package com.lorrerio.v2.presentation.userzone.bookings.screen;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.bookings.MyBookings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBookingsScreenModule_ProvideScreenFactory implements Factory<MyBookings.Screen> {
  private final MyBookingsScreenModule module;

  private final Provider<UIContext> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public MyBookingsScreenModule_ProvideScreenFactory(MyBookingsScreenModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MyBookings.Screen get() {
    // Context is resolved before resources, and both are re-read on each call because this factory
    // itself keeps no instance.
    return provideScreen(module, contextProvider.get(), resourcesProvider.get());
  }

  public static MyBookingsScreenModule_ProvideScreenFactory create(MyBookingsScreenModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider) {
    // Called by the My Bookings component with its UiContextProvider and AndroidResourcesProvider
    // adapters.
    return new MyBookingsScreenModule_ProvideScreenFactory(module, contextProvider, resourcesProvider);
  }

  public static MyBookings.Screen provideScreen(MyBookingsScreenModule module, UIContext context,
      ResourcesProvider resourcesProvider) {
    // The module's return value must pass Preconditions.checkNotNullFromProvides before it is handed to the component.
    return Preconditions.checkNotNullFromProvides(module.provideScreen(context, resourcesProvider));
  }
}
