package com.lorrerio.v2.services.tomCatalyst

import com.lorrerio.infrastructure.GenericRepositoryKotlin
import kotlinx.coroutines.runBlocking
import java.util.UUID

/**
 * Hands out the id of the current analytics session. A session ends after [SESSION_TIMEOUT_MILLIS]
 * without events; the next event then starts a new one. The session is kept in the repository
 * (read and written in place, as the event builders that ask for it are not coroutines).
 */
open class TomCatalystSessionService @JvmOverloads constructor(
    private val repository: GenericRepositoryKotlin<TomCatalystSession>,
    private val clock: () -> Long = System::currentTimeMillis
) {
    /** The current session id; each call counts as activity and so extends the session. */
    @Synchronized
    open fun sessionId(): String = runBlocking {
        // @Synchronized and runBlocking keep each read-extend-save whole, so concurrent callers
        // cannot save different new sessions.
        val now = clock()
        val stored = repository.get()
        // A gap of exactly the timeout keeps the session. Last activity 0: a call at 1_800_000
        // keeps it, one at 1_800_001 starts a new one.
        val session = if (stored == null || now - stored.lastActivityMillis > SESSION_TIMEOUT_MILLIS) {
            TomCatalystSession(UUID.randomUUID().toString(), now)
        } else {
            stored.copy(lastActivityMillis = now)
        }
        repository.save(session)
        session.id
    }

    companion object {
        /**
         * 30 minutes, 1_800_000 ms.
         */
        const val SESSION_TIMEOUT_MILLIS = 30L * 60L * 1000L
    }
}
