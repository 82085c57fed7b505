package com.solvotix.flights.data.network.baseUrl

import com.lorrerio.infrastructure.environment.EnvironmentProvider

/**
 * The base URL of one of the flights APIs: [path] on the app's current API environment, built anew on each call so
 * that a switch of the endpoint setting reaches the next request.
 */
class ApiBaseUrlFactory(
    private val environmentProvider: EnvironmentProvider,
    private val path: String
) {
    /**
     * Read on every call and never cached, so a changed environment reaches the very next request.
     */
    fun create(): String = environmentProvider.environment.url(path)
}
