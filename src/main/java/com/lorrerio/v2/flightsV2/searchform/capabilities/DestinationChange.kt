package com.lorrerio.v2.flightsV2.searchform.capabilities

import com.lorrerio.v2.flightsV2.capabilities.Destination

/** A place picked for a trip: where it leaves from or where it goes to. */
sealed class DestinationChange {
    abstract val destination: Destination

    data class Departure(override val destination: Destination) : DestinationChange()

    data class Arrival(override val destination: Destination) : DestinationChange()
}

/**
 * Only the side named by the change is replaced; the other side and the date stay as they were.
 */
fun SearchForm.Trip.applyDestinationChange(change: DestinationChange): SearchForm.Trip =
    when (change) {
        is DestinationChange.Departure -> copy(departure = change.destination)
        is DestinationChange.Arrival -> copy(arrival = change.destination)
    }
