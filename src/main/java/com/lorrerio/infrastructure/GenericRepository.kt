package com.lorrerio.infrastructure

/**
 * Blocking store for a single value of type T (the older, Java-called form of
 * [GenericRepositoryKotlin]).
 */
interface GenericRepository<T> {
    /**
     * Null when nothing is stored.
     */
    fun get(): T?

    fun save(entity: T)

    fun clear()
}
