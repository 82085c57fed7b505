package com.lorrerio.v2.packages.domain.repositories

import com.lorrerio.v2.packages.domain.models.PackagesOrder

/** The criteria of the last packages search, offered again on the next one. */
interface LastSearchCriteriaRepository {
    /**
     * A failed save is reported through the returned Result.
     */
    suspend fun save(criteria: PackagesOrder.Criteria): Result<Unit>
}
