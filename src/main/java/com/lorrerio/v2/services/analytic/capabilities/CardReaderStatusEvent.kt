package com.lorrerio.v2.services.analytic.capabilities

/** The steps of reading a payment card with the camera on the search form. */
sealed class CardReaderStatusEvent {
    /**
     * Singletons, so they compare by identity. Error is a plain class, so two errors with the same
     * reason are not equal.
     */
    object Started : CardReaderStatusEvent()

    object Confirmed : CardReaderStatusEvent()

    object Cancelled : CardReaderStatusEvent()

    /** The read failed with [reason]. */
    class Error(val reason: String) : CardReaderStatusEvent() {
        fun errorData(): String = reason
    }
}
