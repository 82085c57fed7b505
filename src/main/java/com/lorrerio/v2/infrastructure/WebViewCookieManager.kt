package com.lorrerio.v2.infrastructure

import android.webkit.CookieManager

/**
 * The cookie store of the app's web views (the system [CookieManager]): cookies the native HTTP
 * client got are put here so a page opened in a web view carries the same session.
 */
class WebViewCookieManager {

    /**
     * Fetched from the system on each use rather than held.
     */
    private val cookieManager: CookieManager
        get() = CookieManager.getInstance()

    /** [cookie] is a Set-Cookie style value, e.g. `name=value`. */
    fun setCookie(url: String, cookie: String) {
        cookieManager.setCookie(url, cookie)
        // Flushing writes the cookie to storage at once instead of waiting for the system to do
        // it.
        cookieManager.flush()
    }

    fun getCookie(url: String): String? = cookieManager.getCookie(url)

    fun removeAllCookies() {
        // Passing null means no callback when the removal completes.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }
}
