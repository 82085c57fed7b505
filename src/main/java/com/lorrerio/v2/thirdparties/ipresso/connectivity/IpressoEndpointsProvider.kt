package com.lorrerio.v2.thirdparties.ipresso.connectivity

import com.lorrerio.infrastructure.environment.EnvironmentProvider

/**
 * URLs of the iPresso (marketing automation) endpoints, on the API host of the app's endpoint
 * setting (read anew for each request).
 */
open class IpressoEndpointsProvider(private val environmentProvider: EnvironmentProvider) {
    /** Adds (or finds) a contact; answers with the contact's id. */
    open fun contactUrl(): String = environmentProvider.environment.url("ipresso/api/contact")

    /** Adds an activity to a contact. */
    open fun activityUrl(contactId: String): String =
        environmentProvider.environment.url("ipresso/api/contact/$contactId/activity")
}
