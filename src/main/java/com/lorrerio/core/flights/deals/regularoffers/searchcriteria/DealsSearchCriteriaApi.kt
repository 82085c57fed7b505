package com.lorrerio.core.flights.deals.regularoffers.searchcriteria

import com.lorrerio.core.flights.deals.DealsClient
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure.DealsOfferSearchCriteriaRepository

/** The search criteria of the deals lists (departure and optional arrival), per search criteria id. */
class DealsSearchCriteriaApi(private val dealsClient: DealsClient) {

    fun getSearchCriteria(searchCriteriaId: String): DealsOfferSearchCriteriaRepository.StoredSearchCriteria? =
        dealsClient.getSearchCriteria(searchCriteriaId)

    fun changeSearchCriteria(searchCriteriaId: String, departureCode: String, arrivalCode: String?) =
        dealsClient.changeSearchCriteria(searchCriteriaId, departureCode, arrivalCode)
}
