package com.lorrerio.v2.packages.domain.repositories

import com.lorrerio.v2.packages.domain.models.PackagesOrder
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/** The packages orders, by id. */
interface PackagesOrderRepository {
    /** The order with [id] as it changes; null while there is none. */
    fun observe(id: UUID): Flow<PackagesOrder?>

    /**
     * Stored under order.id, the key observe(id) reads back.
     */
    suspend fun save(order: PackagesOrder): Result<Unit>
}
