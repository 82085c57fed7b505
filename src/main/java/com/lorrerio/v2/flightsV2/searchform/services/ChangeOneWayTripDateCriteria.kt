/*
 * Returns the receiver in one-way form, with its trip's date criteria rebuilt from the single
 * given date.
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.domain.entities.DateCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.OneWayForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import kotlinx.datetime.LocalDate

internal suspend fun SearchForm.changeOneWayTripDateCriteria(date: LocalDate): OneWayForm {
    // oneWayForm() runs first, so the result is a OneWayForm whatever trip type the receiver had.
    val copy = oneWayForm()
    return copy.copy(
        trip = copy.trip.copy(
            dateCriteria = DateCriteria.of(date)
        )
    )
}
