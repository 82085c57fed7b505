package com.solvotix.flights.domain.repository

import arrow.core.Either
import com.solvotix.flights.domain.model.bookingform.BookingUrl
import com.solvotix.flights.domain.model.bookingform.BookingUrlError

/**
 * Expected failures come back as a BookingUrlError on the Left side rather than being thrown.
 */
interface BookingFormRepository {

    /** The booking form address for the flights [flightIds] (outbound, then return) of the search [searchId]. */
    suspend fun getBookingUrl(
        searchId: String?,
        flightIds: List<String?>,
        extraParameter: String?
    ): Either<BookingUrlError, BookingUrl>
}
