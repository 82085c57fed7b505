/*
 * Builds the parts of the hotel search form screen. The search form, calendar and rooms picker
 * modules each get the hotel form API of the hotels services given to this module, and the screen
 * gets the three modules along with that API. The search form and the rooms picker also take their
 * schedulers, dispatchers, crash logger and public event stream from the UI context.
 */
package com.lorrerio.v2.presentation.hotels.searchform

import android.content.res.Resources
import com.lorrerio.core.event.EventsStream
import com.lorrerio.v2.hotels.v2.HotelsApplicationServices
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModuleImpl
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModuleImpl
import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModule
import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModuleImpl
import com.lorrerio.v2.presentation.hotels.searchform.screen.HotelSearchFormScreen
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.services.clock.ClockProvider

/** Dagger module of the hotel search form screen: the form, its calendar and its rooms picker. */
class HotelSearchFormScreenModule(private val hotels: HotelsApplicationServices) {

    /**
     * The search form module also gets a ViewModelFactory built on the given resources, plus both
     * analytics logs from the UI context.
     */
    fun searchFormModule(uiContext: UIContext, resources: Resources): HotelSearchFormModule =
        HotelSearchFormModuleImpl(
            uiContext.schedulers(),
            uiContext.dispatchers(),
            uiContext.crashLogger(),
            uiContext.applicationServices().eventBus().observe(EventsStream.PublicEvent::class.java),
            HotelSearchFormModule.View.ViewModelFactory(resources),
            hotels.hotelFormApi,
            uiContext.analytics().analyticLog(),
            uiContext.analytics().hotelsAnalyticLog()
        )

    /**
     * Returns a new default config on each call.
     */
    fun calendarConfig(): CalendarConfig = CalendarConfig()

    /**
     * Built from the form API, the config and the clock.
     */
    fun calendarModule(uiContext: UIContext, calendarConfig: CalendarConfig, resources: Resources, clock: ClockProvider): HotelCalendarModule =
        HotelCalendarModuleImpl(hotels.hotelFormApi, calendarConfig, clock)

    /**
     * The rooms picker writes confirmed rooms through hotelFormApi of the same hotels services
     * that the other parts use.
     */
    fun roomsFormModule(uiContext: UIContext): HotelRoomsFormModule =
        HotelRoomsFormModuleImpl(
            uiContext.schedulers(),
            uiContext.dispatchers(),
            uiContext.crashLogger(),
            uiContext.applicationServices().eventBus().observe(EventsStream.PublicEvent::class.java),
            hotels.hotelFormApi
        )

    /**
     * The screen gets the form API alongside the three modules.
     */
    fun searchFormScreen(
        searchFormModule: HotelSearchFormModule,
        calendarModule: HotelCalendarModule,
        roomsFormModule: HotelRoomsFormModule
    ): HotelSearchFormScreen = HotelSearchFormScreen(searchFormModule, calendarModule, roomsFormModule, hotels.hotelFormApi)
}
