package com.lorrerio.core.flights.deals.regularoffers.searchcriteria.domain.events

/** Published when the deals search criteria with this id were changed. */
class SearchCriteriaModifiedEvent(private val searchCriteriaId: String) {
    /**
     * Published after the criteria are saved, so observers finding them by this id read the new
     * ones.
     */
    fun searchCriteriaId(): String = searchCriteriaId
}
