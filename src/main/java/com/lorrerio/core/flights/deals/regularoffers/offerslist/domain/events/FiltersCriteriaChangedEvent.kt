package com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.events

/** Published when the filter criteria of the deals offer with this id were changed. */
class FiltersCriteriaChangedEvent(private val offerId: String) {
    /**
     * Carries only the id. Observers read the deals from the offer.
     */
    fun offerId(): String = offerId
}
