/*
 * Extends CalendarModule with two date-selection callbacks, one for each insurance kind. Each
 * callback takes the chosen date as a string and an enum that says which date field it fills: trip
 * start or end, or booking date or trip start.
 */
package com.lorrerio.v2.presentation.insurance.form.module.calendar;

import com.lorrerio.v2.presentation.qsf.calendar.module.CalendarModule;

public interface InsuranceCalendarModule extends CalendarModule {

    void selectTravelInsuranceDate(String date, TravelInsuranceCalendarType forWhat);

    void selectTripCancellationDate(String date, TripCancellationInsuranceCalendarType forWhat);

    enum TravelInsuranceCalendarType {
        TRIP_START_DATE, TRIP_END_DATE
    }

    enum TripCancellationInsuranceCalendarType {
        TRAVEL_BOOKING_DATE, TRIP_START_DATE
    }
}
