package com.lorrerio.v2.flightsV2.offer

import com.lorrerio.Result

/** Runs [transform] on a success's value; an error is passed on as it is. */
inline fun <T, R> Result<T>.flatMap(transform: (T) -> Result<R>): Result<R> = when (this) {
    is Result.Success -> transform(value)
    is Result.Error -> this
}

/** The value of a success; an error's cause is thrown, and so is a success without a value. */
fun <T : Any> Result<T?>.getOrThrow(): T = when (this) {
    is Result.Success -> value ?: throw NoSuchElementException("The result has no value")
    is Result.Error -> throw error
}
