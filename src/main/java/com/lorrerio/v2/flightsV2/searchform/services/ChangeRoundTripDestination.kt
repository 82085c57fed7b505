/*
 * Returns the receiver in round-trip form after applying one destination change to its outbound
 * trip; returnDate and passengers are kept as roundTripForm() produced them.
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.flightsV2.searchform.capabilities.DestinationChange
import com.lorrerio.v2.flightsV2.searchform.capabilities.RoundForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.applyDestinationChange

internal suspend fun SearchForm.changeRoundTripDestination(change: DestinationChange): RoundForm {
    val copy = roundTripForm()
    return copy.copy(
        trip = copy.trip.applyDestinationChange(change)
    )
}
