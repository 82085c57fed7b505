/*
 * Fetches flexible-date flight prices from a remote endpoint and turns the reply into a FlexPage.
 * One request builder is made from the search criteria. It is sent through the shared HttpClient,
 * and the body is read as a one-way or round-trip model depending on the criteria's subtype.
 * Transport and HTTP errors become Response failures, and the unwrapped Response is mapped to the
 * page.
 */
package com.lorrerio.v2.infrastructure.flights_v2.flex_v2

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.flightsV2.flexofferV2.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexofferV2.capabilities.FlexPage
import com.lorrerio.v2.flightsV2.flexofferV2.capabilities.FlexSearchCriteria
import com.lorrerio.v2.flightsV2.flexofferV2.infrastructure.FlexPageRepository
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.infrastructure.clients.Response
import com.lorrerio.v2.infrastructure.clients.getOrThrow
import com.lorrerio.v2.infrastructure.flights_v2.flexoffer.offer.remote.EskyFlexPricesModel
import com.lorrerio.v2.infrastructure.flights_v2.flexoffer.offer.remote.endpoints.flexPrices
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.HttpRequestTimeoutException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.net.UnknownHostException
import kotlinx.datetime.LocalDate

/**
 * Implements FlexPageRepository with no state of its own beyond the injected client and the
 * providers.
 */
internal class RemoteFlexPageRepository(
    private val environmentProvider: EnvironmentProvider,
    private val httpClient: HttpClient,
    private val partnerDataProvider: PartnerDataProvider
) : FlexPageRepository {

    /**
     * isRefresh is passed unchanged to flexPrices as its last argument.
     */
    override suspend fun getFlexPage(criteria: FlexSearchCriteria, isRefresh: Boolean): FlexPage {
        val dateCriteria = criteria.dateCriteria
        val departureDate: LocalDate = dateCriteria.departureDate.date
        // Only RoundTrip carries a return date, so a one-way search sends null here.
        val returnDate: LocalDate? = (dateCriteria as? DateCriteria.RoundTrip)?.returnDate?.date

        // The builder is a lambda so both branches share it. Environment and partner id are read
        // only when the client invokes it.
        val request: HttpRequestBuilder.() -> Unit = {
            flexPrices(
                environmentProvider.environment,
                partnerDataProvider.partnerId,
                criteria.origin,
                criteria.destination,
                departureDate,
                returnDate,
                criteria.flexibleDays,
                criteria.passengers.adults,
                criteria.passengers.children,
                criteria.passengers.infantsOnSeat,
                criteria.passengers.infantsOnLap,
                isRefresh
            )
        }
        // The response body model depends on the trip type; errors are mapped to failures.
        val a: Response<out EskyFlexPricesModel> = when (dateCriteria) {
            is DateCriteria.OneWay -> try {
                // A bad status can arrive either as a status value here or as a
                // ClientRequestException below. Both paths go through fromHttpCode.
                val httpResponse = httpClient.get<HttpResponse>(block = request)
                val status = httpResponse.status
                when {
                    !status.isSuccess() -> Response.Failure.fromHttpCode(status.value)
                    // This check comes after the failure test because 204 counts as success. It
                    // yields Empty, so no body is deserialized.
                    status == HttpStatusCode.NoContent -> Response.Success.Empty()
                    else -> Response.Success.WithBody(httpResponse.receive<EskyFlexPricesModel.OneWay>())
                }
            } catch (e: UnknownHostException) {
                // Uses toString as the message when localizedMessage is null.
                Response.Failure.ConnectionError(e.localizedMessage ?: e.toString(), e)
            } catch (e: HttpRequestTimeoutException) {
                Response.Failure.ConnectionError(e.localizedMessage ?: e.toString(), e)
            } catch (e: ClientRequestException) {
                // Uses the status code carried by the exception's response, matching the
                // non-exception path above.
                Response.Failure.fromHttpCode(e.response.status.value)
            } catch (e: Throwable) {
                // Catches anything else, including failures from receive, as Other.
                Response.Failure.Other(e)
            }
            is DateCriteria.RoundTrip -> try {
                // Identical to the one-way branch except that the body is read as the RoundTrip
                // model.
                val httpResponse = httpClient.get<HttpResponse>(block = request)
                val status = httpResponse.status
                when {
                    !status.isSuccess() -> Response.Failure.fromHttpCode(status.value)
                    status == HttpStatusCode.NoContent -> Response.Success.Empty()
                    else -> Response.Success.WithBody(httpResponse.receive<EskyFlexPricesModel.RoundTrip>())
                }
            } catch (e: UnknownHostException) {
                Response.Failure.ConnectionError(e.localizedMessage ?: e.toString(), e)
            } catch (e: HttpRequestTimeoutException) {
                Response.Failure.ConnectionError(e.localizedMessage ?: e.toString(), e)
            } catch (e: ClientRequestException) {
                Response.Failure.fromHttpCode(e.response.status.value)
            } catch (e: Throwable) {
                Response.Failure.Other(e)
            }
            else -> throw IllegalArgumentException("$dateCriteria is not subclass of DateCriteria")
        }
        // The Response is passed through getOrThrow before mapping, so any failure variant built
        // above is handled there.
        val response = a.getOrThrow()

        return mapToFlexPage(response)
    }
}
