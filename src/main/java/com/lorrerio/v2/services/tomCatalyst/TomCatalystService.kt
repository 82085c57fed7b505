package com.lorrerio.v2.services.tomCatalyst

import com.google.gson.GsonBuilder
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.services.crashlogger.CrashLogger
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Client of the app's own analytics backend (Tom Catalyst). [track] builds an event and queues it;
 * the queue is posted as one JSON batch to [EVENTS_PATH] on the API host of the app's endpoint
 * setting once it holds [BATCH_SIZE] events, when an event asks to be sent
 * immediately, or on [flush]. An event whose code is sent once per session is dropped when it was
 * already sent in the current session; [eventSessionStore] remembers, per code, that session.
 * Building or sending an event never throws to the caller: failures go to the crash logger.
 */
open class TomCatalystService @JvmOverloads constructor(
    private val crashLogger: CrashLogger,
    private val sessionService: TomCatalystSessionService,
    private val client: HttpClient,
    private val eventSessionStore: HashMap<EventCode, SessionId>,
    private val environmentProvider: EnvironmentProvider,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) {
    /**
     * Guarded by its own lock, because track and flush may run on any thread.
     */
    private val pending = mutableListOf<TomCatalystEvent>()
    /**
     * Nulls are serialized, so a missing field goes out as "key": null instead of being dropped,
     * and every event of a kind keeps the same keys.
     */
    private val gson = GsonBuilder().serializeNulls().create()

    /**
     * observe runs on the caller's thread. If it throws, the failure is logged and no event is
     * queued.
     */
    open fun track(observe: () -> TomCatalystEvent, sendImmediately: Boolean = false) {
        val event = try {
            observe()
        } catch (e: Exception) {
            crashLogger.logException(e)
            return
        }
        // The code counts as sent as soon as the event passes this check, even if its batch later
        // fails to send.
        if (event.eventCode.oncePerSession && !firstInSession(event.eventCode)) return
        val batch = synchronized(pending) {
            pending += event
            // This return leaves track itself (synchronized is inline), so the event stays queued.
            // Example: 9 queued plus this one makes 10, which reaches BATCH_SIZE and is sent.
            if (!sendImmediately && pending.size < BATCH_SIZE) return
            // Only the copy is taken under the lock; the post runs outside it.
            takePending()
        }
        // Each batch is posted on its own coroutine, so batches may arrive in any order.
        scope.launch { send(batch) }
    }

    /** Sends whatever is queued now. */
    open fun flush() {
        val batch = synchronized(pending) { takePending() }
        // An empty queue posts nothing.
        if (batch.isNotEmpty()) scope.launch { send(batch) }
    }

    /**
     * Must be called holding the pending lock. toList copies first, so clearing the queue leaves
     * the returned batch intact.
     */
    private fun takePending(): List<TomCatalystEvent> = pending.toList().also { pending.clear() }

    private fun firstInSession(code: EventCode): Boolean {
        // Asking for the id counts as activity and extends the session.
        val session = SessionId(sessionService.sessionId())
        // The lock stops two threads tracking the same code from both seeing it as first.
        synchronized(eventSessionStore) {
            // After a session times out the id changes, so the code is sent again once.
            if (eventSessionStore[code] == session) return false
            eventSessionStore[code] = session
            return true
        }
    }

    private suspend fun send(batch: List<TomCatalystEvent>) {
        try {
            // Body: {"events": [payload, ...]} in queue order.
            val json = gson.toJson(mapOf("events" to batch.map { it.payload() }))
            client.post<HttpResponse>(environmentProvider.environment.url(EVENTS_PATH)) {
                body = TextContent(json, ContentType.Application.Json)
            }
        } catch (e: Exception) {
            // A failed batch is logged and dropped, never retried.
            crashLogger.logException(e)
        }
    }

    companion object {
        const val EVENTS_PATH = "tomcatalyst/events"
        const val BATCH_SIZE = 10
    }
}
