/*
 * Returns the receiver in one-way form after applying a single destination change to its trip;
 * every other field comes from oneWayForm().
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.flightsV2.searchform.capabilities.DestinationChange
import com.lorrerio.v2.flightsV2.searchform.capabilities.OneWayForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.applyDestinationChange

internal suspend fun SearchForm.changeOneWayTripDestination(change: DestinationChange): OneWayForm {
    val copy = oneWayForm()
    // Only the trip is replaced, and applyDestinationChange decides which end of it the change
    // touches.
    return copy.copy(
        trip = copy.trip.applyDestinationChange(change)
    )
}
