/*
 * Supplies the objects of the hotel results screen to DaggerHotelSearchResultsComponent. Most
 * methods build a module from the UI context's schedulers, dispatchers, crash logger and event
 * stream, plus the hotel APIs it needs. searchResultsScreen joins the modules into the screen with
 * the form id and the details callback that the activity passes in. Every module that uses hotel
 * APIs takes them from the one HotelsApplicationServices given here, so all of them work on the
 * same form and offer APIs.
 */
package com.lorrerio.v2.presentation.hotels.searchresults

import android.content.Context
import android.content.res.Resources
import com.lorrerio.core.event.EventsStream
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.userzone.access.LoggedUserDataProvider
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.HotelsApplicationServices
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModuleImpl
import com.lorrerio.v2.presentation.hotels.searchform.SearchFormDataFormatter
import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModule
import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModuleImpl
import com.lorrerio.v2.presentation.hotels.searchresults.map.module.HotelsMapModule
import com.lorrerio.v2.presentation.hotels.searchresults.map.module.HotelsMapModuleImpl
import com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module.MemberPricingModule
import com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module.MemberPricingModuleImpl
import com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module.MemberPricingModuleViewModelFactory
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModuleImpl
import com.lorrerio.v2.presentation.hotels.searchresults.qsf.module.MiniSearchModule
import com.lorrerio.v2.presentation.hotels.searchresults.qsf.module.MiniSearchModuleImpl
import com.lorrerio.v2.presentation.hotels.searchresults.screen.HotelSearchResultsScreen
import com.lorrerio.v2.presentation.hotels.searchresults.sorting.module.HotelsResultsSortPickerModule
import com.lorrerio.v2.presentation.hotels.searchresults.sorting.module.HotelsResultsSortPickerModuleImpl
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.services.clock.ClockProvider
import io.reactivex.Observable

/** Dagger module of the hotel results screen of the hotel form [hotelFormId]. */
class HotelSearchResultsScreenModule(
    private val hotelFormId: HotelFormId,
    private val hotels: HotelsApplicationServices,
    private val advertisementApi: AdvertisementApi,
    private val loggedUserDataProvider: LoggedUserDataProvider,
    private val openHotelDetails: (Context, HotelId) -> Unit,
) {

    /** The application's events; the modules pick the domain and the sign-in events they follow. */
    @Suppress("UNCHECKED_CAST")
    private fun events(uiContext: UIContext) =
        uiContext.applicationServices().eventBus().observe() as Observable<EventsStream.PublicEvent>

    /**
     * The list uses the offer and booking APIs together with advertisementApi. Its view models
     * come from a new ViewModelFactory.
     */
    fun provideSearchResultsModule(context: Context, uiContext: UIContext, resources: Resources): HotelSearchResultsListModule =
        HotelSearchResultsListModuleImpl(
            uiContext.schedulers(), uiContext.dispatchers(), uiContext.crashLogger(), events(uiContext),
            HotelSearchResultsListModule.ViewModelFactory(), hotels.offerApi, hotels.bookingApi, advertisementApi
        )

    /**
     * The sort picker works on the same offer API as the list and the map, and it also receives
     * the resources.
     */
    fun provideSortingModule(uiContext: UIContext, resources: Resources): HotelsResultsSortPickerModule =
        HotelsResultsSortPickerModuleImpl(
            uiContext.schedulers(), uiContext.dispatchers(), uiContext.crashLogger(), events(uiContext), hotels.offerApi, resources
        )

    /**
     * The component caches the result, so the mini search module gets a single formatter.
     */
    fun searchFormDataFormatter(resources: Resources, partnerConfigProvider: PartnerConfigProvider): SearchFormDataFormatter =
        SearchFormDataFormatter(resources)

    /**
     * The mini search module reads and edits the hotel form through hotelFormApi and formats its
     * data with the formatter it is given.
     */
    fun miniSearchModule(uiContext: UIContext, resources: Resources, formDataFormatter: SearchFormDataFormatter): MiniSearchModule =
        MiniSearchModuleImpl(
            uiContext.schedulers(), uiContext.dispatchers(), uiContext.crashLogger(), events(uiContext), hotels.hotelFormApi, formDataFormatter
        )

    /**
     * Each call returns a new CalendarConfig built with its default constructor.
     */
    fun calendarConfig(): CalendarConfig = CalendarConfig()

    /**
     * The calendar module writes picked dates through hotelFormApi and takes today's date from
     * clockProvider.
     */
    fun calendarModule(uiContext: UIContext, config: CalendarConfig, resources: Resources, clockProvider: ClockProvider): HotelCalendarModule =
        HotelCalendarModuleImpl(hotels.hotelFormApi, config, clockProvider)

    /**
     * The rooms module shares hotelFormApi with the calendar and mini search modules, so room
     * changes land in the same forms they read.
     */
    fun roomsFormModule(uiContext: UIContext): HotelRoomsFormModule =
        HotelRoomsFormModuleImpl(uiContext.schedulers(), uiContext.dispatchers(), uiContext.crashLogger(), events(uiContext), hotels.hotelFormApi)

    /**
     * The map works on the same offer API as the list.
     */
    fun hotelsMapModule(uiContext: UIContext, resources: Resources): HotelsMapModule =
        HotelsMapModuleImpl(uiContext.schedulers(), uiContext.dispatchers(), uiContext.crashLogger(), events(uiContext), hotels.offerApi)

    /**
     * Member pricing reads the signed-in user through loggedUserDataProvider and builds view
     * models with a new factory.
     */
    fun memberPricingModule(uiContext: UIContext, resources: Resources): MemberPricingModule =
        MemberPricingModuleImpl(
            uiContext.schedulers(), uiContext.dispatchers(), uiContext.crashLogger(), events(uiContext),
            MemberPricingModuleViewModelFactory(), loggedUserDataProvider
        )

    /**
     * hotelFormId and openHotelDetails come from this module's constructor; the seven modules come
     * from the component's cached providers.
     */
    fun searchResultsScreen(
        miniSearchModule: MiniSearchModule,
        listModule: HotelSearchResultsListModule,
        sortPickerModule: HotelsResultsSortPickerModule,
        calendarModule: HotelCalendarModule,
        roomsFormModule: HotelRoomsFormModule,
        mapModule: HotelsMapModule,
        memberPricingModule: MemberPricingModule
    ): HotelSearchResultsScreen = HotelSearchResultsScreen(
        hotelFormId, miniSearchModule, listModule, sortPickerModule, calendarModule, roomsFormModule, mapModule, memberPricingModule,
        openHotelDetails
    )
}
