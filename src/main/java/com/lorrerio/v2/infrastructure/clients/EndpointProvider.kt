package com.lorrerio.v2.infrastructure.clients

import com.lorrerio.infrastructure.environment.ApiEnvironment
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.services.evironmentmanager.ApiEnvironmentManager

/**
 * The app's endpoints, read from the one endpoint setting held by [ApiEnvironmentManager]; it is
 * also the [EnvironmentProvider] the clients build their requests with.
 */
class EndpointProvider(private val environmentManager: ApiEnvironmentManager) : EnvironmentProvider {

    /**
     * Built from baseUrl on each read, so a changed endpoint setting applies to the next URL
     * built.
     */
    override val environment: ApiEnvironment
        get() = ApiEnvironment(environmentManager.baseUrl)

    val baseUrl: String
        get() = environmentManager.baseUrl

    /**
     * path is resolved against the current base URL.
     */
    fun endpoint(path: String): String = environment.url(path)
}
