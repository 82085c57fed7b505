/*
 * getBookingUrl posts the ids of the offer, hotel and variant, together with the partner, locale
 * and app type, as a JSON body. It then reads the booking URL from the JSON answer and throws
 * IllegalStateException when that URL is missing or blank. Before returning, it copies every
 * cookie the HTTP store gives for that URL into the web view store as name=value.
 */
package com.lorrerio.v2.infrastructure.hotels.booking

import com.google.gson.Gson
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository
import com.lorrerio.v2.infrastructure.ApplicationTypeProvider
import com.lorrerio.v2.infrastructure.WebViewCookieManager
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

/**
 * Asks the booking service for the booking page of a hotel offer (POST hotels/booking/url), as the
 * signed-in user when there is one. The booking page runs in a web view, so the session cookies the
 * HTTP client holds for the page's address are handed to the web view's cookie store first.
 */
class NewBookingUrlRemoteDataSource(
    private val partnerDataProvider: PartnerDataProvider,
    private val environmentProvider: EnvironmentProvider,
    private val httpClient: HttpClient,
    private val applicationTypeProvider: ApplicationTypeProvider,
    private val httpCookieManager: HttpCookieManager,
    private val webViewCookieManager: WebViewCookieManager,
    private val authenticatedUserRepository: AuthenticatedUserRepository
) {

    /**
     * Only the url field is read; Gson ignores any other field of the answer.
     */
    private data class BookingUrlResponse(val url: String?)

    private val gson = Gson()

    suspend fun getBookingUrl(request: BookingUrlRequest): String {
        val body = mapOf(
            "offerId" to request.offerId,
            "hotelId" to request.hotelId,
            "variantId" to request.variantId,
            "partner" to partnerDataProvider.partnerId,
            "locale" to partnerDataProvider.locale.toLanguageTag(),
            "appType" to applicationTypeProvider.applicationType
        )
        val user = authenticatedUserRepository.find()
        val response: HttpResponse = httpClient.post(environmentProvider.environment.url(BOOKING_URL_PATH)) {
            // When no user is found, no Authorization header is sent.
            user?.let { header(HttpHeaders.Authorization, "Bearer ${it.authToken}") }
            this.body = TextContent(gson.toJson(body), ContentType.Application.Json)
        }
        /**
         * Gson gives null for an empty body, so both an empty answer and a missing field end in
         * the check below.
         */
        val url = gson.fromJson(response.readText(), BookingUrlResponse::class.java)?.url
        check(!url.isNullOrBlank()) { "The booking service gave no booking URL for offer ${request.offerId}" }
        /**
         * The HTTP store returns only the cookies that are still alive and match the booking URL's
         * host, path and scheme, so only those are copied.
         */
        httpCookieManager.getCookies(url).forEach { cookie ->
            webViewCookieManager.setCookie(url, "${cookie.name}=${cookie.value}")
        }
        return url
    }

    private companion object {
        const val BOOKING_URL_PATH = "hotels/booking/url"
    }
}
