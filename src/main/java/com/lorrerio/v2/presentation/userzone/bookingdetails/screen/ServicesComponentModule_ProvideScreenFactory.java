/*
 * Builds booking-details screens by resolving a UIContext, a ResourcesProvider and a
 * TripsRepository from their providers and passing them to ServicesComponentModule.provideScreen.
 * The instance method get() and the static provideScreen share one path: get() fetches the three
 * dependencies, then delegates to the static method, which also serves callers that already hold
 * the dependencies. create mirrors the constructor, and no instance is cached here, so each get()
 * asks the module for a fresh screen.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.screen;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.shared.TripsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesComponentModule_ProvideScreenFactory implements Factory<BookingDetailsScreen> {
  private final ServicesComponentModule module;

  private final Provider<UIContext> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * The three Provider fields are resolved lazily, only when get() runs, not when the factory is
   * constructed.
   */
  private final Provider<TripsRepository> repositoryProvider;

  public ServicesComponentModule_ProvideScreenFactory(ServicesComponentModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<TripsRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookingDetailsScreen get() {
    // Providers are read in argument order (context, resources, repository), and each is read
    // again on every call, so whatever scoping exists comes from the providers themselves.
    return provideScreen(module, contextProvider.get(), resourcesProvider.get(), repositoryProvider.get());
  }

  public static ServicesComponentModule_ProvideScreenFactory create(ServicesComponentModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<TripsRepository> repositoryProvider) {
    // Static equivalent of the constructor; it takes the same four arguments in the same order.
    return new ServicesComponentModule_ProvideScreenFactory(module, contextProvider, resourcesProvider, repositoryProvider);
  }

  public static BookingDetailsScreen provideScreen(ServicesComponentModule module, UIContext context,
      ResourcesProvider resourcesProvider, TripsRepository repository) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, so a screen reaching
    // callers has passed that check.
    return Preconditions.checkNotNullFromProvides(module.provideScreen(context, resourcesProvider, repository));
  }
}
