/*
 * Builds the hotel search form screen from three sub-modules: the search form, the calendar and
 * the rooms form. Each call to get obtains each sub-module from its provider and passes them to
 * the module's searchFormScreen. Dagger's Preconditions check rejects a null screen with a
 * NullPointerException. The constructor and create only store references, so no sub-module is
 * requested until get runs.
 */
package com.lorrerio.v2.presentation.hotels.searchform;

import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule;
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule;
import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModule;
import com.lorrerio.v2.presentation.hotels.searchform.screen.HotelSearchFormScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelSearchFormScreenModule_ProvideScreenFactory implements Factory<HotelSearchFormScreen> {
  private final HotelSearchFormScreenModule module;

  private final Provider<HotelSearchFormModule> searchFormModuleProvider;

  private final Provider<HotelCalendarModule> calendarModuleProvider;

  private final Provider<HotelRoomsFormModule> roomsFormModuleProvider;

  public HotelSearchFormScreenModule_ProvideScreenFactory(HotelSearchFormScreenModule module,
      Provider<HotelSearchFormModule> searchFormModuleProvider,
      Provider<HotelCalendarModule> calendarModuleProvider,
      Provider<HotelRoomsFormModule> roomsFormModuleProvider) {
    this.module = module;
    this.searchFormModuleProvider = searchFormModuleProvider;
    this.calendarModuleProvider = calendarModuleProvider;
    this.roomsFormModuleProvider = roomsFormModuleProvider;
  }

  public static HotelSearchFormScreenModule_ProvideScreenFactory create(
      HotelSearchFormScreenModule module,
      Provider<HotelSearchFormModule> searchFormModuleProvider,
      Provider<HotelCalendarModule> calendarModuleProvider,
      Provider<HotelRoomsFormModule> roomsFormModuleProvider) {
    return new HotelSearchFormScreenModule_ProvideScreenFactory(module, searchFormModuleProvider, calendarModuleProvider, roomsFormModuleProvider);
  }

  /**
   * Static entry for callers that already hold the three sub-modules; it skips the providers but
   * keeps the null check.
   */
  public static HotelSearchFormScreen provideScreen(HotelSearchFormScreenModule instance,
      HotelSearchFormModule searchFormModule, HotelCalendarModule calendarModule,
      HotelRoomsFormModule roomsFormModule) {
    return Preconditions.checkNotNullFromProvides(instance.searchFormScreen(searchFormModule, calendarModule, roomsFormModule));
  }

  @Override
  public HotelSearchFormScreen get() {
    // Each get calls the three providers in field order, search form first and rooms form last,
    // then calls searchFormScreen. Nothing here keeps the previous screen.
    return provideScreen(module, searchFormModuleProvider.get(), calendarModuleProvider.get(), roomsFormModuleProvider.get());
  }
}
