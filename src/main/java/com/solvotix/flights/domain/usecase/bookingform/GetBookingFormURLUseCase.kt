/*
 * Gets a booking URL from the repository on an injected background dispatcher, returning an error
 * or the URL as an Either.
 */
package com.solvotix.flights.domain.usecase.bookingform

import arrow.core.Either
import com.solvotix.flights.domain.model.bookingform.BookingUrl
import com.solvotix.flights.domain.model.bookingform.BookingUrlError
import com.solvotix.flights.domain.repository.BookingFormRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetBookingFormURLUseCase(
    private val repository: BookingFormRepository,
    private val backgroundDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        searchId: String?,
        outboundFlightId: String?,
        returnFlightId: String?,
        extraParameter: String? = null
    ): Either<BookingUrlError, BookingUrl> = withContext(backgroundDispatcher) {
        // Outbound id comes first; a null id stays in the list as null, so it always holds two
        // entries.
        repository.getBookingUrl(searchId, listOf(outboundFlightId, returnFlightId), extraParameter)
    }
}
