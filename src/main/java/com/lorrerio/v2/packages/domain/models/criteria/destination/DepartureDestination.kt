package com.lorrerio.v2.packages.domain.models.criteria.destination

/** Where a package trip flies from. */
sealed class DepartureDestination {
    /** The place as the user picked it, before the search checks it: its code and the name shown. */
    data class Unvalidated(val code: String?, val name: String?) : DepartureDestination()
}
