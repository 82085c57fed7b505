/*
 * Builds the OkHttp clients in two layers. The base client has fixed timeouts and every
 * interceptor in the Set except the cookie one. Two clients are derived from it through
 * newBuilder: one is stripped of any CookieInterceptor, and the other has the CookieInterceptor
 * appended. The four interceptor providers turn partner data, the signed-in user and the version
 * name into the interceptors those clients carry.
 */
package com.lorrerio.v2.dagger.deprecation

import com.lorrerio.userzone.access.LoggedUserDataProvider
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.infrastructure.clients.okhttp.CookieInterceptor
import com.lorrerio.v2.infrastructure.clients.okhttp.LoggingInterceptor
import com.lorrerio.v2.infrastructure.clients.okhttp.PartnerInterceptor
import com.lorrerio.v2.infrastructure.clients.okhttp.UserAgentInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The OkHttp clients under the Apollo clients. Every client sends the partner and user agent and
 * logs its calls; only the authorized one adds the signed-in user's credentials ([CookieInterceptor]).
 */
class OkHttpModule {

    fun provideLoggingInterceptor(partnerDataProvider: PartnerDataProvider): Interceptor = LoggingInterceptor(partnerDataProvider)

    fun providePartnerInterceptor(partnerDataProvider: PartnerDataProvider): Interceptor = PartnerInterceptor(partnerDataProvider)

    /**
     * This is the one interceptor that provideBaseOkHttpClient filters out, so it reaches only the
     * client built by provideAuthorizedOkHttpClient.
     */
    fun provideCookieInterceptor(loggedUserDataProvider: LoggedUserDataProvider): Interceptor = CookieInterceptor(loggedUserDataProvider)

    fun userAgentInterceptor(appFullVersionName: String): Interceptor = UserAgentInterceptor(appFullVersionName)

    /** Timeouts and the interceptors that every call carries (all but the credentials). */
    fun provideBaseOkHttpClient(interceptors: Set<Interceptor>): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .apply { interceptors.filterNot { it is CookieInterceptor }.forEach { addInterceptor(it) } }
        .build()

    /**
     * Inside apply, interceptors() is the builder's own mutable list copied from the passed
     * client, not the Set parameter. Removing CookieInterceptor entries from it keeps this client
     * without credentials even when the passed client carries one.
     */
    fun provideUnauthorizedOkHttpClient(okHttpClient: OkHttpClient, interceptors: Set<Interceptor>): OkHttpClient =
        okHttpClient.newBuilder()
            .apply { interceptors().removeAll { it is CookieInterceptor } }
            .build()

    fun provideAuthorizedOkHttpClient(okHttpClient: OkHttpClient, interceptors: Set<Interceptor>): OkHttpClient =
        okHttpClient.newBuilder()
            .apply {
                // Adds each CookieInterceptor from the Set that the copied list does not already
                // contain (compared with equals), appending it after the base interceptors so it
                // runs after them on the outgoing request. For example, a Set holding logging,
                // partner, user agent and cookie interceptors gives a client with four
                // interceptors, cookie last.
                interceptors.filterIsInstance<CookieInterceptor>()
                    .filterNot { it in interceptors() }
                    .forEach { addInterceptor(it) }
            }
            .build()

    private companion object {
        // One value is used for connect, read and write, so each phase may take up to 30 seconds.
        const val TIMEOUT_SECONDS = 30L
    }
}
