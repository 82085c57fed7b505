package com.lorrerio.core.flights.form.query

import org.threeten.bp.LocalDate

/** The search criteria of the flight form, reduced to what the offers list shows. */
class SimplifiedFormProjection(
    val id: String,
    val departureAirportCode: String,
    val arrivalAirportCode: String,
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val adults: Int,
    val children: Int,
    val infants: Int
)
