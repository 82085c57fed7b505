/*
 * Fills a one-way search in one call: it converts the receiver with oneWayForm(), replaces the
 * passengers, and rebuilds the trip from a departure, an arrival and one date.
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.domain.entities.DateCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.DestinationChange
import com.lorrerio.v2.flightsV2.searchform.capabilities.OneWayForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.applyDestinationChange
import kotlinx.datetime.LocalDate

internal suspend fun SearchForm.fillOneWayTripForm(
    departure: DestinationChange.Departure,
    arrival: DestinationChange.Arrival,
    date: LocalDate,
    passengers: SearchForm.Passengers
): OneWayForm {
    val copy = oneWayForm()
    // Departure is applied before arrival and the date last, and each step works on the trip that
    // the previous step returned.
    return copy.copy(
        passengers = passengers,
        trip = copy.trip
            .applyDestinationChange(departure)
            .applyDestinationChange(arrival)
            .copy(dateCriteria = DateCriteria.of(date))
    )
}
