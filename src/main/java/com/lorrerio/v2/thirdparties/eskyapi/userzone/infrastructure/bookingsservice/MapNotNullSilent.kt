package com.lorrerio.v2.thirdparties.eskyapi.userzone.infrastructure.bookingsservice

import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * Maps every element; an element whose mapping fails (or gives null) is left out, the failure
 * logged, so one broken entry does not take the whole list with it.
 */
internal inline fun <T, R : Any> List<T>.mapNotNullSilent(crashLogger: CrashLogger, transform: (T) -> R?): List<R> =
    mapNotNull { runCatching { transform(it) }.onFailure { crashLogger.logException(it) }.getOrNull() }
