package com.lorrerio.v2.services.evironmentmanager

/**
 * Holds the app's one endpoint setting: the base URL of the API host that every backend call is
 * built on (the Ktor requests, the Apollo clients over OkHttp, the web pages of the booking flows).
 * No host is written in the code: the setting is read from the system property [BASE_URL_PROPERTY]
 * (the start command and the tests point it at the local stand-in server) and can be switched at run
 * time with [switchTo]; whatever is built after a switch uses the new host.
 */
class ApiEnvironmentManager {

    /**
     * Volatile, so a switch made on one thread is seen by the next read on another.
     */
    @Volatile
    private var selected: String? = null

    /** The base URL without a trailing slash, e.g. `http://127.0.0.1:8089`. */
    val baseUrl: String
        get() {
            // The property is read on every access, so changing it at run time takes effect while
            // nothing is selected.
            val url = selected ?: System.getProperty(BASE_URL_PROPERTY)
            check(!url.isNullOrBlank()) {
                "No API endpoint is set: set the system property $BASE_URL_PROPERTY (or call switchTo)"
            }
            return url.trim().trimEnd('/')
        }

    val isSet: Boolean
        get() = !(selected ?: System.getProperty(BASE_URL_PROPERTY)).isNullOrBlank()

    /** Points the app at another API host; null goes back to the system property. */
    fun switchTo(baseUrl: String?) {
        // A blank value counts as selected, so baseUrl throws even when the property is set.
        selected = baseUrl
    }

    companion object {
        const val BASE_URL_PROPERTY = "lorrerio.api.baseUrl"
    }
}
