package com.lorrerio.v2.infrastructure.clients.cookie

import com.lorrerio.v2.infrastructure.clients.ktor.KtorCustomCookieStorage
import io.ktor.http.Cookie
import io.ktor.http.Url

/**
 * The cookies the app's HTTP (Ktor) client sends: the session and partner cookies that the web
 * views and the native requests share.
 */
class HttpCookieManager(private val cookieStorage: KtorCustomCookieStorage) {

    /**
     * The cookie goes through the storage's addCookie, so it gets the url's host as its domain and
     * "/" as its path.
     */
    suspend fun setCookie(url: String, name: String, value: String) =
        cookieStorage.addCookie(Url(url), Cookie(name = name, value = value))

    suspend fun getCookies(url: String): List<Cookie> = cookieStorage.get(Url(url))

    suspend fun allCookies(): List<Cookie> = cookieStorage.cookies()

    /**
     * Removes every cookie for every host, not only one site's.
     */
    suspend fun clear() = cookieStorage.clear()
}
