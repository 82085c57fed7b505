/*
 * Assembles the hotel search results screen from seven sub-modules: mini search, results list,
 * sort picker, calendar, rooms form, map and member pricing. Each call to get pulls each
 * sub-module from its own provider and passes all seven to the module's searchResultsScreen.
 * Dagger's Preconditions check turns a null screen into a NullPointerException. The constructor
 * and create only store the module and the providers, so no sub-module is requested before get.
 */
package com.lorrerio.v2.presentation.hotels.searchresults;

import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule;
import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModule;
import com.lorrerio.v2.presentation.hotels.searchresults.map.module.HotelsMapModule;
import com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module.MemberPricingModule;
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule;
import com.lorrerio.v2.presentation.hotels.searchresults.qsf.module.MiniSearchModule;
import com.lorrerio.v2.presentation.hotels.searchresults.screen.HotelSearchResultsScreen;
import com.lorrerio.v2.presentation.hotels.searchresults.sorting.module.HotelsResultsSortPickerModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelSearchResultsScreenModule_ProvideScreenFactory implements Factory<HotelSearchResultsScreen> {
  private final HotelSearchResultsScreenModule module;

  private final Provider<MiniSearchModule> miniSearchModuleProvider;

  private final Provider<HotelSearchResultsListModule> listModuleProvider;

  private final Provider<HotelsResultsSortPickerModule> sortPickerModuleProvider;

  private final Provider<HotelCalendarModule> calendarModuleProvider;

  private final Provider<HotelRoomsFormModule> roomsFormModuleProvider;

  private final Provider<HotelsMapModule> mapModuleProvider;

  private final Provider<MemberPricingModule> memberPricingModuleProvider;

  /**
   * Parameter order here must match create and the field assignments below. Every provider has a
   * distinct type, so a swapped pair would not compile.
   */
  public HotelSearchResultsScreenModule_ProvideScreenFactory(HotelSearchResultsScreenModule module,
      Provider<MiniSearchModule> miniSearchModuleProvider,
      Provider<HotelSearchResultsListModule> listModuleProvider,
      Provider<HotelsResultsSortPickerModule> sortPickerModuleProvider,
      Provider<HotelCalendarModule> calendarModuleProvider,
      Provider<HotelRoomsFormModule> roomsFormModuleProvider,
      Provider<HotelsMapModule> mapModuleProvider,
      Provider<MemberPricingModule> memberPricingModuleProvider) {
    this.module = module;
    this.miniSearchModuleProvider = miniSearchModuleProvider;
    this.listModuleProvider = listModuleProvider;
    this.sortPickerModuleProvider = sortPickerModuleProvider;
    this.calendarModuleProvider = calendarModuleProvider;
    this.roomsFormModuleProvider = roomsFormModuleProvider;
    this.mapModuleProvider = mapModuleProvider;
    this.memberPricingModuleProvider = memberPricingModuleProvider;
  }

  public static HotelSearchResultsScreenModule_ProvideScreenFactory create(
      HotelSearchResultsScreenModule module, Provider<MiniSearchModule> miniSearchModuleProvider,
      Provider<HotelSearchResultsListModule> listModuleProvider,
      Provider<HotelsResultsSortPickerModule> sortPickerModuleProvider,
      Provider<HotelCalendarModule> calendarModuleProvider,
      Provider<HotelRoomsFormModule> roomsFormModuleProvider,
      Provider<HotelsMapModule> mapModuleProvider,
      Provider<MemberPricingModule> memberPricingModuleProvider) {
    return new HotelSearchResultsScreenModule_ProvideScreenFactory(module, miniSearchModuleProvider, listModuleProvider, sortPickerModuleProvider, calendarModuleProvider, roomsFormModuleProvider, mapModuleProvider, memberPricingModuleProvider);
  }

  /**
   * Static entry for callers that already hold all seven sub-modules. It skips the providers,
   * keeps the null check, and passes the sub-modules in the same order searchResultsScreen
   * declares them.
   */
  public static HotelSearchResultsScreen provideScreen(HotelSearchResultsScreenModule instance,
      MiniSearchModule miniSearchModule, HotelSearchResultsListModule listModule,
      HotelsResultsSortPickerModule sortPickerModule, HotelCalendarModule calendarModule,
      HotelRoomsFormModule roomsFormModule, HotelsMapModule mapModule,
      MemberPricingModule memberPricingModule) {
    // This is the only step between the inputs and the screen: no sub-module is checked or changed
    // here, so a null sub-module passes straight into searchResultsScreen.
    return Preconditions.checkNotNullFromProvides(instance.searchResultsScreen(miniSearchModule, listModule, sortPickerModule, calendarModule, roomsFormModule, mapModule, memberPricingModule));
  }

  @Override
  public HotelSearchResultsScreen get() {
    // The providers are read left to right, mini search first and member pricing last, so any
    // provider with side effects sees that order. Nothing is kept between calls, so each get asks
    // all seven providers again and calls searchResultsScreen again.
    return provideScreen(module, miniSearchModuleProvider.get(), listModuleProvider.get(), sortPickerModuleProvider.get(), calendarModuleProvider.get(), roomsFormModuleProvider.get(), mapModuleProvider.get(), memberPricingModuleProvider.get());
  }
}
