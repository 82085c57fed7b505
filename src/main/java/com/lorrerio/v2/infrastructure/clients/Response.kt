package com.lorrerio.v2.infrastructure.clients

import com.lorrerio.Result
import com.lorrerio.runCatching

/** The outcome of a REST call: a success with or without a body, or why it failed. */
sealed class Response<out T> {

    sealed class Success<out T> : Response<T>() {
        data class WithBody<out T>(val body: T) : Success<T>()

        /**
         * Not an object or data class, so two Empty instances are never equal; match with is.
         */
        class Empty<out T> : Success<T>()
    }

    /**
     * A Failure is a Response<Nothing>, so it fits any Response<T>.
     */
    sealed class Failure(val cause: Throwable) : Response<Nothing>() {
        /** The server answered with a non-success HTTP status. */
        class HttpError(val code: Int) : Failure(IllegalStateException("HTTP status $code"))

        /** The server could not be reached. */
        class ConnectionError(val message: String, cause: Throwable) : Failure(cause)

        class Other(cause: Throwable) : Failure(cause)

        companion object {
            fun fromHttpCode(code: Int): Failure = HttpError(code)
        }
    }
}

/** The body of a successful response; a failure or a success without a body is thrown. */
fun <T> Response<T>.getOrThrow(): T = when (this) {
    is Response.Success.WithBody -> body
    is Response.Success.Empty -> throw NoSuchElementException("The response has no body")
    is Response.Failure -> throw cause
}

/** The response as a [Result]: its body, or the failure (a success without a body is an error too). */
fun <T> Response<T>.toResult(): Result<T> = runCatching { getOrThrow() }
