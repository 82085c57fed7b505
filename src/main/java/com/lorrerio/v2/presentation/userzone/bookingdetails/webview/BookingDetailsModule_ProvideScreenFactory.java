/*
 * Supplies the webview booking-details screen by combining a UIContext, ResourcesProvider,
 * NetworkStateApi and UserZoneCookieManager and passing them to
 * BookingDetailsModule.provideScreen. get() resolves the four providers, then defers to the static
 * provideScreen, which components can also call directly with ready dependencies. Nothing is
 * cached, so every get() produces a new module call and a new screen unless the caller wraps this
 * factory.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.webview;

import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.bookingdetails.webview.screen.BookingDetailsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDetailsModule_ProvideScreenFactory implements Factory<BookingDetailsScreen> {
  private final BookingDetailsModule module;

  private final Provider<UIContext> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Network-state and cookie-manager sources are what separate this factory from the other
   * booking-details screen factory, which takes a TripsRepository instead.
   */
  private final Provider<NetworkStateApi> networkStateProvider;

  private final Provider<UserZoneCookieManager> cookieManagerProvider;

  public BookingDetailsModule_ProvideScreenFactory(BookingDetailsModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<NetworkStateApi> networkStateProvider,
      Provider<UserZoneCookieManager> cookieManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.networkStateProvider = networkStateProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public BookingDetailsScreen get() {
    // Each call reads all four providers in parameter order (context, resources, network state,
    // cookie manager), and a provider that throws stops the screen from being built.
    return provideScreen(module, contextProvider.get(), resourcesProvider.get(), networkStateProvider.get(), cookieManagerProvider.get());
  }

  public static BookingDetailsModule_ProvideScreenFactory create(BookingDetailsModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<NetworkStateApi> networkStateProvider,
      Provider<UserZoneCookieManager> cookieManagerProvider) {
    // Static constructor alias; argument order must match the provider fields or dependencies
    // would be wired to the wrong slot, since several share the Provider type.
    return new BookingDetailsModule_ProvideScreenFactory(module, contextProvider, resourcesProvider, networkStateProvider, cookieManagerProvider);
  }

  public static BookingDetailsScreen provideScreen(BookingDetailsModule module, UIContext context,
      ResourcesProvider resourcesProvider, NetworkStateApi networkState,
      UserZoneCookieManager cookieManager) {
    // The screen built by the module passes through Preconditions.checkNotNullFromProvides, so a failing result never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideScreen(context, resourcesProvider, networkState, cookieManager));
  }
}
