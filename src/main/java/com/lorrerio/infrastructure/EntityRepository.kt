package com.lorrerio.infrastructure

/**
 * Blocking store of entities of type T kept under an id.
 */
interface EntityRepository<ID, T> {
    /**
     * Null when nothing is stored under this id.
     */
    fun findById(id: ID): T?

    fun findAll(): List<T>

    fun save(id: ID, entity: T)

    fun deleteById(id: ID)

    fun clear()
}
