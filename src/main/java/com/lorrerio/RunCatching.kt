package com.lorrerio

/**
 * Runs [block] on this receiver and returns its value as [Result.Success], or what it threw as
 * [Result.Error]. An extension, like the standard library's, so that calls inside a class pick it.
 */
inline fun <T, R> T.runCatching(block: T.() -> R): Result<R> =
    try {
        // Catches every Throwable, Errors included, not only Exceptions.
        Result.Success(block())
    } catch (e: Throwable) {
        Result.Error(e)
    }
