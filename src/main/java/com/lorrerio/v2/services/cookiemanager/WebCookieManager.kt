package com.lorrerio.v2.services.cookiemanager

import android.content.Context
import android.webkit.CookieManager
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider

/**
 * The cookies of the app's web views (booking forms, user zone pages), kept by the system
 * [CookieManager]. Each page of the API host also carries the partner of the current market, set
 * by [setPartnerCookie].
 */
class WebCookieManager(
    private val context: Context,
    private val partnerDataProvider: PartnerDataProvider,
) {
    /**
     * The instance is looked up on every use rather than held in a field.
     */
    private val cookieManager: CookieManager
        get() = CookieManager.getInstance()

    fun setCookie(url: String, name: String, value: String) {
        cookieManager.setCookie(url, "$name=$value")
        // flush writes the cookie store to disk now, so a cookie set just before the process ends
        // is kept.
        cookieManager.flush()
    }

    fun getCookie(url: String): String? = cookieManager.getCookie(url)

    fun setPartnerCookie(url: String) = setCookie(url, PARTNER_COOKIE, partnerDataProvider.partnerId)

    fun removeAllCookies() {
        // With a null callback the caller is not told when removal finishes; flush then persists
        // the emptied store.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    companion object {
        const val PARTNER_COOKIE = "partner"
    }
}
