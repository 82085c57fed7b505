package com.lorrerio.infrastructure.environment

/**
 * Gives the API environment the backend calls of the moment are built on; it is read anew on each
 * call, so a switch of the endpoint setting reaches the next request.
 */
interface EnvironmentProvider {
    /**
     * Read it on each request rather than keeping it, or a switch of the endpoint setting is
     * missed.
     */
    val environment: ApiEnvironment
}
