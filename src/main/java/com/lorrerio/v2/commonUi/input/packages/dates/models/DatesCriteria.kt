package com.lorrerio.v2.commonUi.input.packages.dates.models

import kotlinx.datetime.LocalDate

/** The dates of a packages search as the dates fields and the calendar show them. */
data class DatesCriteria(val data: Data) {
    /**
     * Picks which of Data's fixed or flexible dates is in use. Both are kept either way.
     */
    enum class DateCriteriaType { Fixed, Flexible }

    /** Both kinds of dates are kept, so switching the type back shows what was picked before. */
    data class Data(
        val type: DateCriteriaType,
        val fixed: Fixed,
        val flexible: Flexible,
    )

    /**
     * Either date may be null until it is picked. The order of the two dates is not checked here.
     */
    data class Fixed(val departureDate: LocalDate?, val arrivalDate: LocalDate?)

    /**
     * The window the stay may fall in and its length in nights. [date] is null while the window is
     * picked only half; [fallbackDate] is the last whole window, shown and used instead.
     */
    data class Flexible(
        val date: DateRange?,
        val fallbackDate: DateRange?,
        val lengthOfStay: ClosedRange<Int>,
    )

    /**
     * Both ends are set, but nothing here checks that start comes before end.
     */
    data class DateRange(val start: LocalDate, val end: LocalDate)
}
