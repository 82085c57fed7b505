/*
 * Builds a JSON body from the search id, the flight ids, the extra parameter and the current
 * market's partner code, posts it to the booking form path of the current environment, and turns
 * the answer into an Either. An IOException becomes ConnectionError. A ResponseException, an
 * unsuccessful status or a blank url becomes NoUrl, carrying the error text where there is one.
 */
package com.solvotix.flights.data.repository

import arrow.core.Either
import com.google.gson.Gson
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.solvotix.flights.domain.model.bookingform.BookingUrl
import com.solvotix.flights.domain.model.bookingform.BookingUrlError
import com.solvotix.flights.domain.repository.BookingFormRepository
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.isSuccess
import java.io.IOException

/**
 * Asks the booking service (POST flights/booking/form-url on the app's endpoint) for the booking
 * form of the chosen flights, for the partner of the current market.
 */
class BookingFormRepositoryImpl(
    private val httpClient: HttpClient,
    private val environmentProvider: EnvironmentProvider,
    private val partnerConfigProvider: PartnerConfigProvider
) : BookingFormRepository {

    /**
     * Gson fills both fields from the response JSON; either may be absent, so both are nullable.
     */
    private data class BookingUrlResponse(val url: String?, val error: String?)

    private val gson = Gson()

    override suspend fun getBookingUrl(
        searchId: String?,
        flightIds: List<String?>,
        extraParameter: String?
    ): Either<BookingUrlError, BookingUrl> {
        val body = mapOf(
            "searchId" to searchId,
            "flightIds" to flightIds,
            "extraParameter" to extraParameter,
            "partner" to partnerConfigProvider.getPartnerConfig().partnerCode.value
        )
        /**
         * A ResponseException from the client keeps its response body text as the NoUrl reason.
         */
        val response: HttpResponse = try {
            httpClient.post(environmentProvider.environment.url(BOOKING_FORM_URL_PATH)) {
                this.body = TextContent(gson.toJson(body), ContentType.Application.Json)
            }
        } catch (e: IOException) {
            return Either.Left(BookingUrlError.ConnectionError)
        } catch (e: ResponseException) {
            return Either.Left(BookingUrlError.NoUrl(e.response.readText()))
        }
        /**
         * gson.fromJson returns null for an empty body, hence the safe calls that follow.
         */
        val answer = gson.fromJson(response.readText(), BookingUrlResponse::class.java)
        val url = answer?.url
        /**
         * Success needs both a 2xx status and a non-blank url. For example, status 200 with only
         * an error field "expired" gives NoUrl("expired").
         */
        return if (response.status.isSuccess() && !url.isNullOrBlank()) Either.Right(BookingUrl(url))
        else Either.Left(BookingUrlError.NoUrl(answer?.error))
    }

    private companion object {
        const val BOOKING_FORM_URL_PATH = "flights/booking/form-url"
    }
}
