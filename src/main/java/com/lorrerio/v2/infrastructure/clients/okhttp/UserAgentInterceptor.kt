package com.lorrerio.v2.infrastructure.clients.okhttp

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent, built from its full version name, with every request.
 */
class UserAgentInterceptor(appFullVersionName: String) : Interceptor {

    /**
     * Built once, when the interceptor is created.
     */
    val userAgent: String = userAgent(appFullVersionName)

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(USER_AGENT_HEADER, userAgent).build())

    companion object {
        const val USER_AGENT_HEADER = "User-Agent"

        fun userAgent(appFullVersionName: String): String =
            "Lorrerio/$appFullVersionName (Android ${android.os.Build.VERSION.RELEASE})"
    }
}
