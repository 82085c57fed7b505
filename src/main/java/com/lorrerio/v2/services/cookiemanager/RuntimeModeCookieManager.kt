package com.lorrerio.v2.services.cookiemanager

/**
 * Passes the run-time mode (test or production) to the web pages of a host as a cookie, so that a
 * booking made in a web view runs in the same mode as the app's own requests.
 */
class RuntimeModeCookieManager(private val webCookieManager: WebCookieManager) {

    /**
     * Set before the web view loads url. The cookie is named runtimeMode and carries the value as
     * given.
     */
    fun setRuntimeMode(url: String, runtimeMode: String) = webCookieManager.setCookie(url, RUNTIME_MODE_COOKIE, runtimeMode)

    companion object {
        const val RUNTIME_MODE_COOKIE = "runtimeMode"
    }
}
