/*
 * Builds the FlightOffersScreen by calling FlightOffersModule.provideScreen with five
 * dependencies. The constructor only stores the module and the five providers; get() resolves each
 * provider in argument order and hands the values to the static provideScreen, which throws if the
 * module returns null. The factory caches nothing, so single-instance behaviour depends on how the
 * caller wraps it.
 */
package com.lorrerio.v2.presentation.flights.offers.screen;

import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.advertisement.AdvertisementApi;
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightOffersModule_ProvideScreenFactory implements Factory<FlightOffersScreen> {
  private final FlightOffersModule module;

  private final Provider<UIContext> uIContextProvider;

  private final Provider<CalendarConfig> calendarConfigProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FirebaseRemoteConfigProvider> getRemoteConfigProvider;

  private final Provider<AdvertisementApi> provideAdvertisementApiProvider;

  public FlightOffersModule_ProvideScreenFactory(FlightOffersModule module,
      Provider<UIContext> uIContextProvider, Provider<CalendarConfig> calendarConfigProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FirebaseRemoteConfigProvider> getRemoteConfigProvider,
      Provider<AdvertisementApi> provideAdvertisementApiProvider) {
    this.module = module;
    this.uIContextProvider = uIContextProvider;
    this.calendarConfigProvider = calendarConfigProvider;
    this.resourcesProvider = resourcesProvider;
    this.getRemoteConfigProvider = getRemoteConfigProvider;
    this.provideAdvertisementApiProvider = provideAdvertisementApiProvider;
  }

  /**
   * Same as the constructor; the provider arguments must keep this order, since all of them except
   * the first two are typed differently but mixing up UI context and calendar providers would not
   * compile only by luck of types.
   */
  public static FlightOffersModule_ProvideScreenFactory create(FlightOffersModule module,
      Provider<UIContext> uIContextProvider, Provider<CalendarConfig> calendarConfigProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FirebaseRemoteConfigProvider> getRemoteConfigProvider,
      Provider<AdvertisementApi> provideAdvertisementApiProvider) {
    return new FlightOffersModule_ProvideScreenFactory(module, uIContextProvider, calendarConfigProvider, resourcesProvider, getRemoteConfigProvider, provideAdvertisementApiProvider);
  }

  /**
   * Callable without a factory instance, so code that already holds resolved values can build a
   * screen directly.
   */
  public static FlightOffersScreen provideScreen(FlightOffersModule instance, UIContext uiContext,
      CalendarConfig calendarConfig, ResourcesProvider resourcesProvider,
      FirebaseRemoteConfigProvider remoteConfigProvider, AdvertisementApi advertisementApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, calendarConfig, resourcesProvider, remoteConfigProvider, advertisementApi));
  }

  @Override
  public FlightOffersScreen get() {
    // Each call runs get() on all five input providers, in the order UI context, calendar config,
    // resources, remote config, advertisement API, so uncached inputs such as the calendar config
    // are rebuilt every time this runs.
    return provideScreen(module, uIContextProvider.get(), calendarConfigProvider.get(), resourcesProvider.get(), getRemoteConfigProvider.get(), provideAdvertisementApiProvider.get());
  }
}
