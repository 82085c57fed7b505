package com.solvotix.flights.domain.model.bookingform

/** The address of the booking form that the booking service gave for the chosen flights. */
data class BookingUrl(val url: String)
