package com.solvotix.flights.domain.model.bookingform

/** Why no booking form address could be had. */
sealed class BookingUrlError {
    /** The booking service could not be reached. */
    object ConnectionError : BookingUrlError()

    /** The booking service answered without an address (the offer is gone, for example). */
    data class NoUrl(val reason: String?) : BookingUrlError()
}
