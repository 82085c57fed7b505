/*
 * Returns the receiver in round-trip form with both dates reset: the departure date goes into the
 * trip's date criteria and the return date into the form's separate returnDate field.
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.domain.entities.DateCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.RoundForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import kotlinx.datetime.LocalDate

internal suspend fun SearchForm.changeRoundTripDateCriteria(
    departureDate: LocalDate,
    returnDate: LocalDate
): RoundForm {
    val copy = roundTripForm()
    return copy.copy(
        trip = copy.trip.copy(
            dateCriteria = DateCriteria.of(departureDate)
        ),
        returnDate = DateCriteria.of(returnDate)
    )
}
