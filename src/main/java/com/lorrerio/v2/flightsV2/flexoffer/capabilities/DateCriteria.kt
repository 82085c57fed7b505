package com.lorrerio.v2.flightsV2.flexoffer.capabilities

import kotlinx.datetime.LocalDate

/** The dates of one flex price: a departure, and for a round trip the return. */
sealed class DateCriteria {
    /**
     * Both kinds expose it, so elapsed dates are checked without telling the kinds apart.
     */
    abstract val departureDate: LocalDate

    data class OneWay(override val departureDate: LocalDate) : DateCriteria()

    data class RoundTrip(override val departureDate: LocalDate, val returnDate: LocalDate) : DateCriteria()
}
