package com.lorrerio.v2.flightsV2.searchform.infrastructure

import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import kotlinx.coroutines.flow.Flow

/** Keeps the criteria of the last search; null when none is stored. */
interface SearchCriteriaRepository {
    suspend fun save(criteria: SearchCriteria)

    suspend fun clear()

    /** The stored criteria, again on every save and clear. */
    fun observe(): Flow<SearchCriteria?>
}
