package com.lorrerio.infrastructure

import kotlinx.coroutines.flow.Flow

/**
 * Store of entities of type T kept under an id, used from coroutines; observeById emits the
 * current entity (null when absent) and every later change to it.
 */
interface SuspendableEntityRepository<ID, T> {
    /**
     * Null when no entity is kept under the id, the same value observeById starts with.
     */
    suspend fun findById(id: ID): T?

    fun observeById(id: ID): Flow<T?>

    suspend fun save(id: ID, entity: T)

    suspend fun deleteById(id: ID)

    suspend fun clear()
}
