package com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.events

/** Published when the deals of the offer with this id were sorted anew. */
class DealsOfferSortedEvent(private val offerId: String) {
    /**
     * Carries only the id. Observers read the new order from the offer.
     */
    fun offerId(): String = offerId
}
