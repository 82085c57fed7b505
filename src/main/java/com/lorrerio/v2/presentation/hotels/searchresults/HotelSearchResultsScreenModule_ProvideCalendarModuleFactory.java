/*
 * Supplies a calendar module for the hotel search results screen, from that screen's module rather
 * than the search form's. Each call to get reads a UI context, a calendar config, resources and a
 * clock provider, then passes them in that order to calendarModule. Dagger's Preconditions check
 * turns a null result into a NullPointerException. The constructor and create only store
 * references, and the static provideCalendarModule serves callers that already hold all four
 * values.
 */
package com.lorrerio.v2.presentation.hotels.searchresults;

import android.content.res.Resources;

import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModule;
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.clock.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelSearchResultsScreenModule_ProvideCalendarModuleFactory implements Factory<HotelCalendarModule> {
  private final HotelSearchResultsScreenModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<CalendarConfig> calendarConfigProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ClockProvider> clockProvider;

  public HotelSearchResultsScreenModule_ProvideCalendarModuleFactory(
      HotelSearchResultsScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<CalendarConfig> calendarConfigProvider, Provider<Resources> resourcesProvider,
      Provider<ClockProvider> clockProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.calendarConfigProvider = calendarConfigProvider;
    this.resourcesProvider = resourcesProvider;
    this.clockProvider = clockProvider;
  }

  public static HotelSearchResultsScreenModule_ProvideCalendarModuleFactory create(
      HotelSearchResultsScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<CalendarConfig> calendarConfigProvider, Provider<Resources> resourcesProvider,
      Provider<ClockProvider> clockProvider) {
    return new HotelSearchResultsScreenModule_ProvideCalendarModuleFactory(module, uiContextProvider, calendarConfigProvider, resourcesProvider, clockProvider);
  }

  public static HotelCalendarModule provideCalendarModule(HotelSearchResultsScreenModule instance,
      UIContext uiContext, CalendarConfig config, Resources resources, ClockProvider clockProvider) {
    // The null check is the only step added around calendarModule; the arguments pass through
    // unchanged and in the same order.
    return Preconditions.checkNotNullFromProvides(instance.calendarModule(uiContext, config, resources, clockProvider));
  }

  @Override
  public HotelCalendarModule get() {
    // Each get fetches all four dependencies again, uiContext first and clockProvider last, and
    // does not keep the module it returns.
    return provideCalendarModule(module, uiContextProvider.get(), calendarConfigProvider.get(), resourcesProvider.get(), clockProvider.get());
  }
}
