package com.lorrerio.v2.services.analytic.flights

import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.v2.services.eventbus.GreenBus
import io.reactivex.disposables.Disposable

/**
 * Once started, hands the deals domain's events (those of classes under [DEALS_PACKAGE]) from the
 * domain events stream on to the GreenBus, where the deals screens' pilots receive them.
 */
class DealsEventsLogger(
    private val greenBus: GreenBus,
    private val eventsStream: ObservableEventsStream,
) {
    private var subscription: Disposable? = null

    /** Starts forwarding; later calls do nothing while it runs. */
    @Synchronized
    fun start() {
        // The check runs under the lock, so two concurrent start calls still subscribe only once.
        if (subscription == null) {
            subscription = eventsStream.observe()
                .filter { it.javaClass.name.startsWith("$DEALS_PACKAGE.") }
                .subscribe { greenBus.post(it) }
        }
    }

    private companion object {
        const val DEALS_PACKAGE = "com.lorrerio.core.flights.deals"
    }
}
