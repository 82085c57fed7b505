package com.lorrerio.v2.presentation.hotels.searchform.module.calendar

import android.content.Context
import com.lorrerio.v2.hotels.v2.hotelform.HotelFormApi
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig
import com.lorrerio.v2.presentation.qsf.calendar.module.CalendarDialogModule
import com.lorrerio.v2.presentation.qsf.calendar.module.CalendarModule
import com.lorrerio.v2.services.clock.ClockProvider
import org.threeten.bp.LocalDate

/** The stay's dates of a hotel form, picked in the search forms' calendar (check-in and check-out). */
interface HotelCalendarModule {
    /** Opens the calendar on the form's dates; accepted dates are saved into the form. */
    fun selectDates(context: Context, formId: HotelFormId)
}

class HotelCalendarModuleImpl(
    private val hotelFormApi: HotelFormApi,
    private val config: CalendarConfig,
    private val clock: ClockProvider,
) : HotelCalendarModule {

    override fun selectDates(context: Context, formId: HotelFormId) {
        // For an unknown form id, no calendar opens.
        val form = hotelFormApi.findHotelForm(formId) ?: return
        // The calendar's today comes from the clock provider, not the device clock directly.
        CalendarDialogModule(context, config, LocalDate.now(clock.clock()))
            .show(CalendarModule.Mode.Range, form.checkInDate, form.checkOutDate) { checkIn, checkOut ->
                // A stay of one day is a night: the same day twice leaves as the next day.
                val leave = checkOut?.takeIf { it.isAfter(checkIn) } ?: checkIn.plusDays(1)
                // With check-in on 3 Mar, a missing check-out or one on or before 3 Mar is saved
                // as 4 Mar. A pick of 3 Mar to 6 Mar is saved as picked.
                hotelFormApi.changeDates(formId, checkIn, leave)
            }
    }
}
