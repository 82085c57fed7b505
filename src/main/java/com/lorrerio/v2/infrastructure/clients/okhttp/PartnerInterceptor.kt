package com.lorrerio.v2.infrastructure.clients.okhttp

import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the backend which partner and locale a request is made for, read at the time of the request.
 */
class PartnerInterceptor(private val partnerDataProvider: PartnerDataProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every request, so a partner or locale change applies to the next request. Both
        // headers replace any value the request set.
        val request = chain.request().newBuilder()
            .header(PARTNER_HEADER, partnerDataProvider.partnerId)
            .header(LANGUAGE_HEADER, partnerDataProvider.locale.toLanguageTag())
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val PARTNER_HEADER = "X-Partner"
        const val LANGUAGE_HEADER = "Accept-Language"
    }
}
