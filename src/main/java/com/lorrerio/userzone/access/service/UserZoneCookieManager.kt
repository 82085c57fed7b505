package com.lorrerio.userzone.access.service

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager
import com.lorrerio.v2.services.cookiemanager.WebCookieManager
import kotlinx.coroutines.runBlocking

/**
 * Puts the signed-in user's session into the cookies of the API host, for the web views (booking
 * details, wallet, transaction pages) and for the app's own HTTP client alike, so pages opened
 * from the app are signed in too.
 */
class UserZoneCookieManager(
    private val webCookieManager: WebCookieManager,
    private val httpCookieManager: HttpCookieManager,
    private val environmentProvider: EnvironmentProvider,
) {
    fun setAuthCookies(authToken: String, refreshToken: String) {
        // The cookies go to the host of the current environment, so a change of environment needs
        // them set again.
        val url = environmentProvider.environment.baseUrl
        webCookieManager.setCookie(url, AUTH_TOKEN_COOKIE, authToken)
        webCookieManager.setCookie(url, REFRESH_TOKEN_COOKIE, refreshToken)
        // The partner cookie is written on every call, including when the session is cleared.
        webCookieManager.setPartnerCookie(url)
        // The HTTP cookie store is suspending, so this call blocks until both cookies are stored.
        runBlocking {
            httpCookieManager.setCookie(url, AUTH_TOKEN_COOKIE, authToken)
            httpCookieManager.setCookie(url, REFRESH_TOKEN_COOKIE, refreshToken)
        }
    }

    /** Empties the session cookies (other cookies of the host, like the partner one, stay). */
    fun clearAuthCookies() = setAuthCookies(authToken = "", refreshToken = "")

    companion object {
        const val AUTH_TOKEN_COOKIE = "authToken"
        const val REFRESH_TOKEN_COOKIE = "refreshToken"
    }
}
