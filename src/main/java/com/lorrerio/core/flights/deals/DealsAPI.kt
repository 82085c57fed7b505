package com.lorrerio.core.flights.deals

import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.core.flights.deals.regularoffers.offerslist.DealsOfferApi
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.DealsSearchCriteriaApi

/** The deals of the application: the regular deals offers and their search criteria. */
class DealsAPI(dealsClient: DealsClient, eventsStream: ObservableEventsStream) {
    /**
     * Both parts share the one deals client, so criteria changed through searchCriteria() are the
     * ones offersList() prepares from next.
     */
    private val offersList = DealsOfferApi(dealsClient, eventsStream)
    private val searchCriteria = DealsSearchCriteriaApi(dealsClient)

    fun offersList(): DealsOfferApi = offersList

    fun searchCriteria(): DealsSearchCriteriaApi = searchCriteria
}
