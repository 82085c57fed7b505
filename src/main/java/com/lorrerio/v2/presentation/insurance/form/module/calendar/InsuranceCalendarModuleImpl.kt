package com.lorrerio.v2.presentation.insurance.form.module.calendar

import android.view.View
import com.lorrerio.R
import com.lorrerio.v2.presentation.dialogs.BottomSheetView
import com.lorrerio.v2.presentation.insurance.form.module.calendar.InsuranceCalendarModule.TravelInsuranceCalendarType
import com.lorrerio.v2.presentation.insurance.form.module.calendar.InsuranceCalendarModule.TripCancellationInsuranceCalendarType
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig
import com.lorrerio.v2.presentation.qsf.calendar.module.CalendarDialogModule
import com.lorrerio.v2.presentation.qsf.calendar.module.CalendarModule.Mode
import org.threeten.bp.LocalDate

/**
 * The insurance forms' dates, picked in the search forms' calendar shown in the form screen's
 * calendar bottom sheet. The picks go on as the calendar produces them (an ISO date; a range as
 * "start/end") through [selectTravelInsuranceDate] / [selectTripCancellationDate], whose type says
 * which field of the form receives them.
 */
class InsuranceCalendarModuleImpl(
    private val sheet: BottomSheetView,
    config: CalendarConfig,
    today: LocalDate,
    private val onTravelDate: (TravelInsuranceCalendarType, LocalDate) -> Unit,
    private val onTripCancellationDates: (TripCancellationInsuranceCalendarType, LocalDate, LocalDate?) -> Unit,
) : CalendarDialogModule(sheet.context, config, today), InsuranceCalendarModule {

    fun pickTravelInsuranceDate(forWhat: TravelInsuranceCalendarType, selected: LocalDate?) {
        // The return date uses the inbound label; the departure date uses the outbound one.
        val label = if (forWhat == TravelInsuranceCalendarType.TRIP_END_DATE) R.string.calendar_inbound else R.string.calendar_outbound
        // The date goes through the insurance calendar's string form (ISO yyyy-MM-dd) and is
        // parsed back in selectTravelInsuranceDate.
        show(Mode.Single, selected, null, label, false) { date, _ -> selectTravelInsuranceDate(date.toString(), forWhat) }
    }

    /** The trip's start is picked with its end (a range), the booking date alone, from the days up to today. */
    fun pickTripCancellationDate(forWhat: TripCancellationInsuranceCalendarType, from: LocalDate?, to: LocalDate?) {
        val range = forWhat == TripCancellationInsuranceCalendarType.TRIP_START_DATE
        val label = if (range) R.string.calendar_outbound else R.string.insurance_form_booking_date
        // The last flag is set only for the booking date, which is a single day. The trip is
        // picked as a range.
        show(if (range) Mode.Range else Mode.Single, from, to, label, !range) { start, end ->
            selectTripCancellationDate(listOfNotNull(start, end).joinToString("/"), forWhat)
        }
    }

    override fun selectTravelInsuranceDate(date: String, forWhat: TravelInsuranceCalendarType) =
        onTravelDate(forWhat, LocalDate.parse(date))

    override fun selectTripCancellationDate(date: String, forWhat: TripCancellationInsuranceCalendarType) {
        // Either "start" or "start/end". An end that was not picked yet drops out of
        // listOfNotNull, so dates[1] is absent and the end is passed as null. Text that is not ISO
        // makes parse throw.
        val dates = date.split('/').map { LocalDate.parse(it) }
        onTripCancellationDates(forWhat, dates[0], dates.getOrNull(1))
    }

    /**
     * The calendar is shown in the form's bottom sheet. The returned function hides it again.
     */
    override fun present(content: View): () -> Unit {
        sheet.show(content)
        return sheet::hide
    }
}
