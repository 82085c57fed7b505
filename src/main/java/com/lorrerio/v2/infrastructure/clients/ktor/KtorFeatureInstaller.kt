package com.lorrerio.v2.infrastructure.clients.ktor

import io.ktor.client.HttpClientConfig

/**
 * Installs a set of features (cookies, user agent, JSON, timeouts, ...) into the Ktor client being
 * built.
 */
fun interface KtorFeatureInstaller {
    /**
     * Called on the configuration of the client being built; each call adds its features to it.
     */
    fun install(config: HttpClientConfig<*>)
}
