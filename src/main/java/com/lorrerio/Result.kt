package com.lorrerio

/**
 * The outcome of an operation that can fail: [Success] with its value or [Error] with the cause.
 */
sealed class Result<out T> {
    data class Success<out T>(@JvmField val value: T) : Result<T>()

    /**
     * Result<Nothing> with the out variance lets an Error stand for a Result of any type.
     */
    data class Error(@JvmField val error: Throwable) : Result<Nothing>()
}
