package com.lorrerio.v2.services.analytic.general

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The analytics calls that screens make through the application services (e.g. the feedback
 * screen). They are handed to every registered [Tracker]; the app log registers itself when it is
 * built. Calls made while no tracker is registered are not kept.
 */
open class AnalyticsService {
    interface Tracker {
        fun trackFeedbackScreen()

        fun trackFeedbackType(value: String)
    }

    /**
     * Copy-on-write lets a tracker register or unregister while an event is being handed out, with
     * no ConcurrentModificationException.
     */
    private val trackers = CopyOnWriteArrayList<Tracker>()

    open fun register(tracker: Tracker) {
        // addIfAbsent keeps a tracker that registers twice from getting each event twice.
        trackers.addIfAbsent(tracker)
    }

    open fun unregister(tracker: Tracker) {
        trackers.remove(tracker)
    }

    open fun trackFeedbackScreen() = trackers.forEach { it.trackFeedbackScreen() }

    open fun trackFeedbackType(value: String) = trackers.forEach { it.trackFeedbackType(value) }
}
