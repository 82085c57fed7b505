package com.lorrerio.v2.services.crashlogger

import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.service.audit.AuditLog
import io.reactivex.disposables.Disposable

/**
 * Writes every domain event (market changed, user logged in, offer searched, ...) into the audit
 * log once started, so that a crash report carries the events that led to it.
 */
class DomainEventsLogger(
    private val auditLog: AuditLog,
    private val eventsStream: ObservableEventsStream,
) {
    private var subscription: Disposable? = null

    /** Starts logging; later calls do nothing while it runs. */
    @Synchronized
    fun start() {
        // The check runs under the lock, so a second start never adds a second subscription, which
        // would log every event twice.
        if (subscription == null) {
            subscription = eventsStream.observe().subscribe { event -> auditLog.log("Domain event: $event") }
        }
    }
}
