package com.lorrerio.service

import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager
import com.lorrerio.v2.services.cookiemanager.WebCookieManager
import kotlinx.coroutines.runBlocking

/**
 * Keeps the partner cookie (the partner of the market in use) in both cookie stores of the app:
 * the web views' and the HTTP clients', so pages and API calls are made for the same partner.
 */
class PartnerCookieManager(
    private val webCookieManager: WebCookieManager,
    private val httpCookieManager: HttpCookieManager,
) {
    /** Sets the partner cookie for [url] to [partnerId] in both stores. */
    fun setPartnerCookie(url: String, partnerId: String) {
        webCookieManager.setCookie(url, WebCookieManager.PARTNER_COOKIE, partnerId)
        // Blocks the calling thread until the HTTP clients' store holds the cookie, so a request
        // made next carries it.
        runBlocking { httpCookieManager.setCookie(url, WebCookieManager.PARTNER_COOKIE, partnerId) }
    }
}
