/*
 * Fetches flex prices from a remote HTTP endpoint and converts them into domain FlexPrices wrapped
 * in a Result. fetch builds one request-configuring lambda from the search criteria, environment
 * and partner id. It then picks the response model type from the date criteria, one-way or
 * round-trip, and hands the lambda to performRequest. performRequest runs the request and turns
 * status codes and exceptions into a Response. fetch converts that Response to a Result and maps
 * any successful body to FlexPrices.
 */
package com.lorrerio.v2.infrastructure.flights_v2.flexoffer.offer.remote

import com.lorrerio.Result
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrices
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPricesSearchCriteria
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.infrastructure.clients.Response
import com.lorrerio.v2.infrastructure.clients.toResult
import com.lorrerio.v2.infrastructure.flights_v2.flexoffer.offer.FlexPricesRepositoryRemoteDataSource
import com.lorrerio.v2.infrastructure.flights_v2.flexoffer.offer.remote.endpoints.flexPricesEndpoint

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.HttpRequestTimeoutException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

import java.net.UnknownHostException

class EskyFlexPricesRepositoryRemoteDataSource(
    private val environmentProvider: EnvironmentProvider,
    private val httpClient: HttpClient,
    private val partnerDataProvider: PartnerDataProvider,
) : FlexPricesRepositoryRemoteDataSource {
    override suspend fun fetch(criteria: FlexPricesSearchCriteria): Result<out FlexPrices> {
        val dates = criteria.dateCriteria
        val departureDate = dates.departureDate
        // Only a round-trip has a return date, so a one-way search passes null here.
        val returnDate = (dates as? DateCriteria.RoundTrip)?.returnDate

        // The lambda is only defined here; performRequest applies it to a fresh builder, which
        // flexPricesEndpoint receives as params.
        val request: HttpRequestBuilder.() -> Unit = {
            val c = criteria.searchCriteria
            flexPricesEndpoint(
                params = this,
                environment = environmentProvider.environment,
                partner = partnerDataProvider.partnerId,
                fromAirport = c.fromAirport,
                toAirport = c.toAirport,
                departureDate = departureDate,
                returnDate = returnDate,
                adults = c.adults,
                children = c.children,
                infants = c.infants,
                teens = c.teens,
                cabinClass = criteria.cabinClass,
                airlines = criteria.airlines,
            )
        }

        // The date criteria subtype decides which model the body is deserialized into; any other
        // subtype throws instead of returning a Result.Error.
        val response: Response<out EskyFlexPricesModel> = when (dates) {
            is DateCriteria.OneWay -> performRequest<EskyFlexPricesModel.OneWay>(request)
            is DateCriteria.RoundTrip -> performRequest<EskyFlexPricesModel.RoundTrip>(request)
            else -> throw IllegalArgumentException("$dates is not subclass of DateCriteria")
        }

        return when (val result = response.toResult()) {
            is Result.Success -> try {
                // Mapping to FlexPrices can throw, so failures here are returned as Result.Error
                // rather than propagated.
                Result.Success(result.value.toFlexPrices())
            } catch (e: Throwable) {
                Result.Error(e)
            }
            is Result.Error -> Result.Error(result.error)
        }
    }

    // Sends a GET request and maps the HTTP outcome and transport errors to a Response.
    private suspend inline fun <reified T> performRequest(request: HttpRequestBuilder.() -> Unit): Response<T> =
        try {
            val builder = HttpRequestBuilder()
            builder.request()
            // Setting the method after the lambda runs makes GET win over any method the endpoint
            // lambda might set.
            builder.method = HttpMethod.Get
            val httpResponse = HttpStatement(builder, httpClient).receive<HttpResponse>()
            val status = httpResponse.status
            when {
                // Failure is checked first, so 404 becomes fromHttpCode(404), while 204 becomes
                // Empty without reading a body.
                !status.isSuccess() -> Response.Failure.fromHttpCode(status.value)
                status == HttpStatusCode.NoContent -> Response.Success.Empty<T>()
                else -> Response.Success.WithBody(httpResponse.receive<T>())
            }
        } catch (e: UnknownHostException) {
            // Falls back to toString when the exception has no localized message.
            Response.Failure.ConnectionError(e.localizedMessage ?: e.toString(), e)
        } catch (e: HttpRequestTimeoutException) {
            Response.Failure.ConnectionError(e.localizedMessage ?: e.toString(), e)
        } catch (e: ClientRequestException) {
            // Uses the same status-code mapping as the non-success branch above.
            Response.Failure.fromHttpCode(e.response.status.value)
        } catch (e: Throwable) {
            // This also catches errors thrown while deserializing the body into T.
            Response.Failure.Other(e)
        }
}
