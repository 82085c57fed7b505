package com.lorrerio.v2.flightsV2.flexofferV2.capabilities

import kotlinx.datetime.LocalDate

/** The dates of a flex page search or of one of its cells: a departure, and for a round trip the return. */
sealed class DateCriteria {
    /**
     * Every criteria has a departure; only a [RoundTrip] has a return, so check the subtype before
     * reading one.
     */
    abstract val departureDate: FlexDate

    data class OneWay(override val departureDate: FlexDate) : DateCriteria()

    data class RoundTrip(override val departureDate: FlexDate, val returnDate: FlexDate) : DateCriteria()
}

/** One day of the flex calendar. */
data class FlexDate(val date: LocalDate)
