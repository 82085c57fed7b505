/*
 * Fills a round-trip search in one call from two endpoints, two dates and the passengers, starting
 * from roundTripForm() so that any form yields a RoundForm.
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.domain.entities.DateCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.DestinationChange
import com.lorrerio.v2.flightsV2.searchform.capabilities.RoundForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.applyDestinationChange
import kotlinx.datetime.LocalDate

internal suspend fun SearchForm.fillRoundTripForm(
    departure: DestinationChange.Departure,
    arrival: DestinationChange.Arrival,
    departureDate: LocalDate,
    returnDate: LocalDate,
    passengers: SearchForm.Passengers
): RoundForm {
    val copy = roundTripForm()
    // Both destination changes and the departure date apply to the outbound trip, in that order,
    // while the return date goes to the form's own returnDate field.
    return copy.copy(
        passengers = passengers,
        trip = copy.trip
            .applyDestinationChange(departure)
            .applyDestinationChange(arrival)
            .copy(dateCriteria = DateCriteria.of(departureDate)),
        returnDate = DateCriteria.of(returnDate)
    )
}
