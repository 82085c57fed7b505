package com.lorrerio.v2.flightsV2.searchform.infrastructure

import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The flight search form of this app run. */
class InMemoryFlightSearchFormRepository : FlightSearchFormRepository {
    private val form = MutableStateFlow<SearchForm?>(null)

    override suspend fun get(): SearchForm? = form.value

    override suspend fun save(form: SearchForm) {
        this.form.value = form
    }

    override suspend fun clear() {
        form.value = null
    }

    override fun observe(): Flow<SearchForm?> = form
}

/** The criteria of the last search of this app run. */
class InMemorySearchCriteriaRepository : SearchCriteriaRepository {
    private val criteria = MutableStateFlow<SearchCriteria?>(null)

    override suspend fun save(criteria: SearchCriteria) {
        this.criteria.value = criteria
    }

    override suspend fun clear() {
        criteria.value = null
    }

    override fun observe(): Flow<SearchCriteria?> = criteria
}
