package com.lorrerio.core.flights.form.query

import org.threeten.bp.LocalDate

/**
 * The search criteria of the flight form, reduced to what the offers list shows: [legs] each searched flight (out,
 * then back for a round trip, or each segment of a multi-city trip).
 */
class SimplifiedFormProjection(
    val id: String,
    val legs: List<Leg>,
    val isRoundTrip: Boolean,
    val adults: Int,
    val children: Int,
    val infants: Int
) {
    class Leg(val departureAirportCode: String, val arrivalAirportCode: String, val date: LocalDate)

    /**
     * These read the first leg, so legs must not be empty: first() throws on an empty list.
     */
    val departureAirportCode: String get() = legs.first().departureAirportCode
    val arrivalAirportCode: String get() = legs.first().arrivalAirportCode
    val departureDate: LocalDate get() = legs.first().date
    /**
     * Only a round trip has a return date, so the second leg of a multi-city trip is not one; with
     * a single leg this is null.
     */
    val returnDate: LocalDate? get() = legs.getOrNull(1)?.date?.takeIf { isRoundTrip }
}
