package com.lorrerio.v2.services.analytic.firebaseanalytics

import android.content.Context
import com.lorrerio.v2.services.analytic.RecordedAnalyticsEvent

/**
 * Stand-in for the Firebase Analytics SDK, which can't be had here: instead of reaching Firebase,
 * it records every event it is sent, in order, in [events] (readable by tests), and keeps the user
 * properties it was given in [userProperties].
 */
open class FirebaseAnalyticsLog(@Suppress("UNUSED_PARAMETER") context: Context) {
    private val recorded = mutableListOf<RecordedAnalyticsEvent>()
    /**
     * Keeps the order in which names were first set. Setting a name again replaces its value
     * without moving it.
     */
    private val properties = linkedMapOf<String, String?>()

    val events: List<RecordedAnalyticsEvent>
        @Synchronized get() = recorded.toList()

    val userProperties: Map<String, String?>
        /**
         * A copy under the lock, so later calls do not change what the caller holds.
         */
        @Synchronized get() = properties.toMap()

    @Synchronized
    open fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        recorded += RecordedAnalyticsEvent(name, params)
    }

    @Synchronized
    open fun setUserProperty(name: String, value: String?) {
        // A null value is stored under the name, not removed, so userProperties still lists that
        // key, with null.
        properties[name] = value
    }
}
