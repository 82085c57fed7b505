package com.lorrerio.v2.infrastructure.flights_v2.offer.remote

/**
 * The local run-time mode offers are searched and booked in: in test mode the backend marks the
 * bookings as tests (nothing is issued). It is off unless switched on.
 */
class OfferLocalConfigurationProvider {

    /**
     * Volatile, so a switch made on one thread is seen by requests made on others.
     */
    @Volatile
    var isTestMode: Boolean = false

    /** The value of the run-time mode as the backend and its web pages read it. */
    val runtimeMode: String
        get() = if (isTestMode) RUNTIME_MODE_TEST else RUNTIME_MODE_PRODUCTION

    companion object {
        const val RUNTIME_MODE_TEST = "test"
        const val RUNTIME_MODE_PRODUCTION = "production"
    }
}
