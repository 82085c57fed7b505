package com.lorrerio.v2.infrastructure.clients.okhttp

import com.lorrerio.userzone.access.LoggedUserDataProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Authorizes the requests of the signed-in user: their auth token goes along as a cookie, next to
 * any cookie the request already carries. Without a signed-in user the request is left as it is.
 */
class CookieInterceptor(private val loggedUserDataProvider: LoggedUserDataProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The token is used only while a user is signed in; an empty token counts as none.
        val token = loggedUserDataProvider.takeIf { it.isUserLoggedIn() }?.getAuthToken()
        if (token.isNullOrEmpty()) return chain.proceed(request)
        // The existing Cookie header stays first and a blank one is dropped: "a=1" becomes "a=1;
        // authToken=<token>".
        val cookies = listOfNotNull(request.header(COOKIE_HEADER)?.takeIf { it.isNotBlank() }, "$AUTH_COOKIE=$token")
        return chain.proceed(request.newBuilder().header(COOKIE_HEADER, cookies.joinToString("; ")).build())
    }

    companion object {
        const val COOKIE_HEADER = "Cookie"
        const val AUTH_COOKIE = "authToken"
    }
}
