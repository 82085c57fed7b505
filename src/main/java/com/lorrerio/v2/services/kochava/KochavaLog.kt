package com.lorrerio.v2.services.kochava

import com.lorrerio.v2.services.analytic.RecordedAnalyticsEvent

/**
 * Stand-in for the Kochava attribution SDK, which can't be had here: instead of reaching Kochava,
 * it records every event it is sent, in order, in [events] (readable by tests).
 */
open class KochavaLog {
    private val recorded = mutableListOf<RecordedAnalyticsEvent>()

    val events: List<RecordedAnalyticsEvent>
        /**
         * A copy, so tests can read it while events keep arriving.
         */
        @Synchronized get() = recorded.toList()

    /**
     * Locked, so concurrent senders keep one ordered list.
     */
    @Synchronized
    open fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        recorded += RecordedAnalyticsEvent(name, params)
    }
}
