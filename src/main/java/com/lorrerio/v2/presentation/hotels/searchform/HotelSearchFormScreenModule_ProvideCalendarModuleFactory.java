/*
 * Supplies a calendar module for the hotel search form. Each call to get reads a UI context, a
 * calendar config, resources and a clock from their providers, then passes them in that order to
 * the module's calendarModule method. The static provideCalendarModule lets callers that already
 * hold the four values skip the providers. Dagger's Preconditions check rejects a null from
 * calendarModule with a NullPointerException. Construction only stores references, so no provider
 * is touched until get.
 */
package com.lorrerio.v2.presentation.hotels.searchform;

import android.content.res.Resources;

import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModule;
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.clock.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelSearchFormScreenModule_ProvideCalendarModuleFactory implements Factory<HotelCalendarModule> {
  private final HotelSearchFormScreenModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<CalendarConfig> calendarConfigProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ClockProvider> clockProvider;

  public HotelSearchFormScreenModule_ProvideCalendarModuleFactory(
      HotelSearchFormScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<CalendarConfig> calendarConfigProvider, Provider<Resources> resourcesProvider,
      Provider<ClockProvider> clockProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.calendarConfigProvider = calendarConfigProvider;
    this.resourcesProvider = resourcesProvider;
    this.clockProvider = clockProvider;
  }

  public static HotelSearchFormScreenModule_ProvideCalendarModuleFactory create(
      HotelSearchFormScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<CalendarConfig> calendarConfigProvider, Provider<Resources> resourcesProvider,
      Provider<ClockProvider> clockProvider) {
    return new HotelSearchFormScreenModule_ProvideCalendarModuleFactory(module, uiContextProvider, calendarConfigProvider, resourcesProvider, clockProvider);
  }

  public static HotelCalendarModule provideCalendarModule(HotelSearchFormScreenModule instance,
      UIContext uiContext, CalendarConfig calendarConfig, Resources resources,
      ClockProvider clock) {
    // The arguments go to calendarModule in its own parameter order: UI context, config,
    // resources, then clock.
    return Preconditions.checkNotNullFromProvides(instance.calendarModule(uiContext, calendarConfig, resources, clock));
  }

  @Override
  public HotelCalendarModule get() {
    // Providers are read left to right, so uiContext is fetched first and clock last. Nothing here
    // keeps the result, so every get calls calendarModule again.
    return provideCalendarModule(module, uiContextProvider.get(), calendarConfigProvider.get(), resourcesProvider.get(), clockProvider.get());
  }
}
