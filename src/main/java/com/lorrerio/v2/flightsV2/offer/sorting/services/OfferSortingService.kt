package com.lorrerio.v2.flightsV2.offer.sorting.services

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.offer.sorting.SortBy
import kotlinx.coroutines.flow.Flow

/** The order the user chose for offers' trips. */
interface OfferSortingService {
    /**
     * Emits each order as it is set.
     */
    fun observeSortBy(): Flow<SortBy>
    suspend fun getSortBy(): SortBy
    /**
     * Returns a Result so an implementation can report a failed store.
     */
    suspend fun setSortBy(sortBy: SortBy): Result<Unit>
}
