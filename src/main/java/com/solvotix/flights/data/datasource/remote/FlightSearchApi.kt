/*
 * Sends JSON POST requests to a flight search backend in two steps: startSearching opens a query
 * and returns its QueryId, and getResults uses that id to fetch results. Both build the URL by
 * appending a path to the base URL from apiBaseUrlFactory. Both attach the same session and
 * logging headers, which getHeaderParams reads fresh on every call.
 */
package com.solvotix.flights.data.datasource.remote

import com.solvotix.flights.data.datasource.remote.request.searchresult.FlightGetResultsRequest
import com.solvotix.flights.data.datasource.remote.request.startsearching.StartSearchingRequest
import com.solvotix.flights.data.datasource.remote.response.searchresult.FlightGetResults
import com.solvotix.flights.data.datasource.remote.response.startsearching.QueryId
import com.solvotix.flights.data.network.baseUrl.ApiBaseUrlFactory
import com.solvotix.flights.data.network.provider.SessionProvider
import com.solvotix.flights.domain.repository.HeaderRepository
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import kotlinx.coroutines.flow.first

class FlightSearchApi(
    private val apiBaseUrlFactory: ApiBaseUrlFactory,
    private val httpClient: HttpClient,
    private val headerSessionProvider: SessionProvider,
    private val headerRepository: HeaderRepository
) {

    /**
     * The response body is turned into a QueryId by the client's content handling, because that is
     * the declared return type of post.
     */
    suspend fun startSearching(request: StartSearchingRequest): QueryId {
        val (sessionId, logProviderCommunication) = getHeaderParams()

        return httpClient.post {
            url {
                takeFrom(apiBaseUrlFactory.create())
                // Appending keeps any path already in the base URL, so a base path "/api" becomes
                // "/api/query/run".
                encodedPath = encodedPath + "/query/run"
            }
            header("esky-sessionId", sessionId)
            header("Esky-LogProviderCommunication", logProviderCommunication)
            contentType(ContentType.Application.Json)
            body = request
        }
    }

    suspend fun getResults(
        request: FlightGetResultsRequest,
        queryId: QueryId
    ): FlightGetResults {
        val (sessionId, logProviderCommunication) = getHeaderParams()

        return httpClient.post {
            url {
                takeFrom(apiBaseUrlFactory.create())
                // The query id is inserted as is, with no encoding, so an id such as "42" yields
                // "/queries/42/results".
                encodedPath = encodedPath + "/queries/${queryId.id}/results"
            }
            header("esky-sessionId", sessionId)
            header("Esky-LogProviderCommunication", logProviderCommunication)
            contentType(ContentType.Application.Json)
            body = request
        }
    }

    private suspend fun getHeaderParams(): Pair<String, String> {
        val sessionId = headerSessionProvider.getSessionId()
        // first() waits for the flag flow's first value, and a null value becomes false, so the
        // header is "true" or "false".
        val logProviderCommunication = headerRepository.getLogProviderCommunication().first() ?: false
        return sessionId to logProviderCommunication.toString()
    }
}
