package com.lorrerio

/** Hands out a value each time it is asked, e.g. the client built for the current endpoint. */
fun interface Provider<T> {
    /**
     * Each call may hand out a different value, so callers ask again rather than keep what one
     * call returned.
     */
    fun get(): T
}
