/*
 * Logs one line before each OkHttp request with the method, URL and partner id, and one line after
 * it with the status code and elapsed time. A call that throws logs the exception and rethrows it
 * unchanged, so the rest of the chain still sees the failure.
 */
package com.lorrerio.v2.infrastructure.clients.okhttp

import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.utils.log.L
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Logs each request (method, URL, partner) and its outcome (status and time taken, or the failure).
 */
class LoggingInterceptor(private val partnerDataProvider: PartnerDataProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val started = System.nanoTime()
        L.log(this, "--> ", request.method, " ", request.url, " partner=", partnerDataProvider.partnerId)
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            L.log(this, "<-- failed ", request.url, ": ", e)
            throw e
        }
        // The elapsed time comes from the monotonic nanoTime; toMillis truncates, so 1,250,900,000
        // ns gives 1250 ms.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started)
        L.log(this, "<-- ", response.code, " ", request.url, " (", tookMs, " ms)")
        return response
    }
}
