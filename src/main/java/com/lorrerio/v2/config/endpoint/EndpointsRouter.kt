package com.lorrerio.v2.config.endpoint

import com.lorrerio.v2.dagger.app.services.ServicesComponent

/**
 * Turns the paths of the partner's pages into absolute URLs on the host of the app's endpoint
 * setting, for the market in use.
 */
object EndpointsRouter {

    /**
     * Looked up on every call rather than held, so each call uses whatever instance getInstance
     * returns at that time.
     */
    private val services: ServicesComponent
        get() = ServicesComponent.Companion.getInstance()

    /** The absolute URL of [endpoint], a path on the API host. */
    @JvmStatic
    fun resolveUrl(endpoint: String): String = services.getEndpointProvider().endpoint(endpoint)

    /** The terms and conditions page of the market in use. */
    @JvmStatic
    fun getTermsUrl(): String = resolveUrl(services.getPartnerConfigProvider().getPartnerConfig().endpoints.terms)
}
