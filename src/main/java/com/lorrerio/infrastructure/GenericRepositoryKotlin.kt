package com.lorrerio.infrastructure

import kotlinx.coroutines.flow.Flow

/**
 * Store for a single value of type T, read and written from coroutines; observe() emits the
 * stored value (null when nothing is stored) and every later change.
 */
interface GenericRepositoryKotlin<T> {
    suspend fun get(): T?

    suspend fun save(entity: T)

    suspend fun clear()

    fun observe(): Flow<T?>
}
