package com.lorrerio.v2.data.persistance.dao

/** Keeps the app's one user record. */
interface UserDAO<T> {
    /** The stored user, or null before one is saved. */
    fun get(): T?

    /** Stores [user] in place of the one kept so far. */
    fun save(user: T)
}
