package com.lorrerio.v2.flightsV2.offer.sorting.services

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.offer.sorting.SortBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The order chosen in this app run; cheapest first until one is chosen. */
class DefaultOfferSortingService : OfferSortingService {
    /**
     * Held in memory only, so each new instance starts again from PRICE.
     */
    private val sortBy = MutableStateFlow(SortBy.PRICE)

    /**
     * A StateFlow gives a new collector the current order at once, and setting the order it
     * already holds emits nothing.
     */
    override fun observeSortBy(): Flow<SortBy> = sortBy

    override suspend fun getSortBy(): SortBy = sortBy.value

    /**
     * This implementation never fails.
     */
    override suspend fun setSortBy(sortBy: SortBy): Result<Unit> {
        this.sortBy.value = sortBy
        return Result.Success(Unit)
    }
}
