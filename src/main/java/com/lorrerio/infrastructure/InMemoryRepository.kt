/*
 * The value lives in a MutableStateFlow, and observe returns that flow itself: collectors get the
 * current value first, then each later change, and saving an equal value emits nothing.
 */
package com.lorrerio.infrastructure

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [GenericRepositoryKotlin] held in memory for the life of the process.
 */
class InMemoryRepository<T> : GenericRepositoryKotlin<T> {
    private val value = MutableStateFlow<T?>(null)

    override suspend fun get(): T? = value.value

    override suspend fun save(entity: T) {
        value.value = entity
    }

    override suspend fun clear() {
        value.value = null
    }

    override fun observe(): Flow<T?> = value
}
