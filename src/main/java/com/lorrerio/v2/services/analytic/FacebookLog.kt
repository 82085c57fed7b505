package com.lorrerio.v2.services.analytic

/**
 * Stand-in for the Facebook (App Events) SDK, which can't be had here: instead of reaching the vendor, it records
 * every event it is sent, in order, in [events] (readable by tests).
 */
open class FacebookLog {
    private val recorded = mutableListOf<RecordedAnalyticsEvent>()

    /**
     * A copy taken under the lock, so a caller can iterate it while new events arrive.
     */
    val events: List<RecordedAnalyticsEvent>
        @Synchronized get() = recorded.toList()

    @Synchronized
    open fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        recorded += RecordedAnalyticsEvent(name, params)
    }
}
