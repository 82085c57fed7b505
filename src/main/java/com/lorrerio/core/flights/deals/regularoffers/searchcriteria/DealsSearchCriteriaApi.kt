package com.lorrerio.core.flights.deals.regularoffers.searchcriteria

import com.lorrerio.core.flights.deals.DealsClient
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure.DealsOfferSearchCriteriaRepository

/** The search criteria of the deals lists (departure and arrival places, trip length), per search criteria id. */
class DealsSearchCriteriaApi(private val dealsClient: DealsClient) {

    /**
     * Null when nothing was saved under this id.
     */
    fun getSearchCriteria(searchCriteriaId: String): DealsOfferSearchCriteriaRepository.StoredSearchCriteria? =
        dealsClient.getSearchCriteria(searchCriteriaId)

    /**
     * Goes through the deals client, so the save is followed by a SearchCriteriaModifiedEvent.
     */
    fun changeSearchCriteria(searchCriteriaId: String, criteria: DealsOfferSearchCriteriaRepository.StoredSearchCriteria) =
        dealsClient.changeSearchCriteria(searchCriteriaId, criteria)
}
