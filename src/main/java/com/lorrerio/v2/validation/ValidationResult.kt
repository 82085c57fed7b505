package com.lorrerio.v2.validation

/** The outcome of checking a value: the checked [Valid.value], or the [Invalid.error] found. */
sealed class ValidationResult<out T, out E> {
    /**
     * Nothing as the other type argument lets a Valid stand for any error type through covariance.
     */
    data class Valid<out T>(val value: T) : ValidationResult<T, Nothing>()

    data class Invalid<out E>(val error: E) : ValidationResult<Nothing, E>()

    /**
     * Null for a valid result, so callers can reach the error with ?.
     */
    fun invalidOrNull(): Invalid<E>? = when (this) {
        is Invalid -> this
        is Valid -> null
    }
}
