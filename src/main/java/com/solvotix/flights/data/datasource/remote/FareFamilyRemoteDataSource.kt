/*
 * Fetches the fare-family offers for one flight block of a search over HTTP and returns them as an
 * Either with a typed error. The request combines the factory's base URL, the current session id
 * header, a path built from the search and block ids, and a wait flag. Any thrown exception is
 * logged and mapped: IOException becomes ConnectionError and anything else becomes NoDataError. A
 * parsed response is still returned when its loading status is Error or NotFound, and those
 * statuses are only logged.
 */
package com.solvotix.flights.data.datasource.remote

import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.solvotix.flights.data.datasource.remote.response.farefamily.FareFamilyError
import com.solvotix.flights.data.datasource.remote.response.farefamily.FareFamilyResponse
import com.solvotix.flights.data.datasource.remote.response.farefamily.LoadingStatus
import com.solvotix.flights.data.network.baseUrl.ApiBaseUrlFactory
import com.solvotix.flights.data.network.provider.SessionProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import java.io.IOException

class FareFamilyRemoteDataSource(
    private val httpClient: HttpClient,
    private val sessionProvider: SessionProvider,
    private val apiBaseUrlFactory: ApiBaseUrlFactory,
    private val logger: CrashLogger
) {
    suspend fun getFareFamily(
        searchId: String,
        flightBlockId: String,
        waitForAllOffers: Boolean
    ): Either<FareFamilyError, FareFamilyResponse> = either {
        // On an exception the handler's raise ends the either block early, so the status check
        // below runs only after a successful parse.
        val response: FareFamilyResponse = catch(
            block = {
                httpClient.get<FareFamilyResponse>(apiBaseUrlFactory.create()) {
                    // The session id is read on each call, so every request carries whatever
                    // session is current at that moment.
                    header(
                        key = HEADER_SESSION_ID,
                        value = sessionProvider.getSessionId()
                    )
                    // Appends the search and flight block segments to the base path
                    url.encodedPath = url.encodedPath + "/$searchId/$FARE_FAMILY_PATH/$flightBlockId"
                    // The Boolean becomes a query parameter, for example waitForAllOffers=true.
                    parameter(
                        key = PARAM_WAIT_FOR_ALL_OFFERS,
                        value = waitForAllOffers
                    )
                }
            },
            catch = {
                logger.logException(it)
                val error = if (it is IOException) FareFamilyError.ConnectionError else FareFamilyError.NoDataError
                raise(error)
            }
        )
        // Any other status passes silently, and both logged statuses still fall through to return
        // the response as Right.
        when (response.loadingStatus) {
            LoadingStatus.Error -> logger.log("Error while loading FareFamily for flightBlockId=$flightBlockId. Only base offer will be deliver")
            LoadingStatus.NotFound -> logger.logException(IllegalStateException("FareFamily for flightBlockId=$flightBlockId not found! Have you requested for FareFamily even hasFareFamilies on MiddleStep is false?"))
            else -> Unit
        }
        response
    }

    /**
     * These are the path segment, header name and query key used to build the request.
     */
    companion object {
        private const val FARE_FAMILY_PATH = "fareFamily"
        private const val HEADER_SESSION_ID = "esky-sessionId"
        private const val PARAM_WAIT_FOR_ALL_OFFERS = "waitForAllOffers"
    }
}
