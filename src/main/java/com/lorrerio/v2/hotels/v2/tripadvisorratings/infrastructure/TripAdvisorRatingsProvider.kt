/*
 * Fetches a hotel's TripAdvisor ratings over HTTP and decodes the JSON body into
 * TripAdvisorRatingsResponse. The URL, partner and locale are read from the environment and
 * partner-data providers on each call.
 */
package com.lorrerio.v2.hotels.v2.tripadvisorratings.infrastructure

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** TripAdvisor guest ratings of a hotel. */
interface TripAdvisorRatingsProvider {
    suspend fun getRatings(hotelId: String): TripAdvisorRatingsResponse
}

/**
 * rating and reviewsCount must be present. ratingImageUrl and categories may be absent and then
 * default to null and an empty list.
 */
@Serializable
data class TripAdvisorRatingsResponse(
    val hotelId: String,
    val rating: Double,
    val reviewsCount: Int,
    val ratingImageUrl: String? = null,
    val categories: List<Category> = emptyList(),
) {
    @Serializable
    data class Category(val name: String, val rating: Double)
}

/** GET `hotels/tripadvisor-ratings` on the API host, for the partner and locale of the current market. */
class EskyTripAdvisorRatingsProvider(
    private val httpClient: HttpClient,
    private val partnerDataProvider: PartnerDataProvider,
    private val environmentProvider: EnvironmentProvider,
) : TripAdvisorRatingsProvider {

    override suspend fun getRatings(hotelId: String): TripAdvisorRatingsResponse {
        val body = httpClient.get<String>(environmentProvider.environment.url(PATH)) {
            parameter("hotelId", hotelId)
            parameter("partner", partnerDataProvider.partnerId)
            // The locale is sent as a BCP 47 tag, e.g. en-GB.
            parameter("locale", partnerDataProvider.locale.toLanguageTag())
        }
        return json.decodeFromString(TripAdvisorRatingsResponse.serializer(), body)
    }

    private companion object {
        const val PATH = "hotels/tripadvisor-ratings"
        /**
         * Fields in the response beyond this model are ignored instead of failing the decode.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
