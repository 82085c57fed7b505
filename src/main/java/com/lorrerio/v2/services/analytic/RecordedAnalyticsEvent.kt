package com.lorrerio.v2.services.analytic

/**
 * One event as a vendor stand-in received it: its name and its parameters. The vendor stand-ins
 * (Facebook, Firebase, Flurry, Google Analytics, Kochava, Criteo) keep these in order so that
 * tests can read what the app sent.
 */
data class RecordedAnalyticsEvent(
    val name: String,
    val params: Map<String, Any?> = emptyMap()
)
