package com.lorrerio.capabilities.errors

/** A backend could not be reached (no connection, timeout); the screens offer to try again. */
class ConnectionError(cause: Throwable) : Exception(cause.message, cause)
