/*
 * All entities are kept in one immutable map inside a MutableStateFlow. Each save or delete swaps
 * in a new map through update, which retries when writes race, so no write is lost.
 */
package com.lorrerio.infrastructure

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * [SuspendableEntityRepository] held in memory for the life of the process (caches that need not
 * outlive it).
 */
class InMemorySuspendableEntityRepository<ID, T> : SuspendableEntityRepository<ID, T> {
    private val entities = MutableStateFlow<Map<ID, T>>(emptyMap())

    override suspend fun findById(id: ID): T? = entities.value[id]

    /**
     * Emits the entity under this id, or null when there is none. Because of distinctUntilChanged,
     * writes to other ids emit nothing here.
     */
    override fun observeById(id: ID): Flow<T?> = entities.map { it[id] }.distinctUntilChanged()

    override suspend fun save(id: ID, entity: T) {
        entities.update { it + (id to entity) }
    }

    override suspend fun deleteById(id: ID) {
        entities.update { it - id }
    }

    override suspend fun clear() {
        // Replaces the whole map at once, so every observer of an id that was present receives
        // null.
        entities.value = emptyMap()
    }
}
