/*
 * Loads a hotel's details and its TripAdvisor rating from one endpoint: both public methods call
 * fetch, which requests the details with the partner id and locale and decodes the JSON, so each
 * call makes its own request. getHotelDetails lets a failure propagate, while
 * getTripAdvisorRatings wraps any failure, and a response without a rating, in a failed Result.
 */
package com.lorrerio.v2.fhpackage.hotels.details.infrastructure

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.domain.capabilities.TripAdvisorRatings
import com.lorrerio.v2.domain.entities.HotelDetails
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

interface HotelDetailsRepository {
    suspend fun getHotelDetails(hotelId: HotelId): HotelDetails
}

interface TripAdvisorRatingsRepository {
    suspend fun getTripAdvisorRatings(hotelId: HotelId): Result<TripAdvisorRatings>
}

/** GET `packages/hotels/{hotelId}/details` on the API host: the hotel's details with its TripAdvisor rating. */
class RemotePackagesHotelsRepository(
    private val httpClient: HttpClient,
    private val environmentProvider: EnvironmentProvider,
    private val partnerDataProvider: PartnerDataProvider,
) : HotelDetailsRepository, TripAdvisorRatingsRepository {

    override suspend fun getHotelDetails(hotelId: HotelId): HotelDetails = fetch(hotelId).let {
        HotelDetails(hotelId, it.name, it.city, it.stars, it.address, it.description, it.facilities)
    }

    override suspend fun getTripAdvisorRatings(hotelId: HotelId): Result<TripAdvisorRatings> = runCatching {
        // A missing tripAdvisor object becomes an IllegalArgumentException inside runCatching, so
        // it surfaces as a failure rather than a null rating.
        val rating = requireNotNull(fetch(hotelId).tripAdvisor) { "No TripAdvisor rating for hotel ${hotelId.value}" }
        TripAdvisorRatings(rating.rating, rating.reviewsCount)
    }

    private suspend fun fetch(hotelId: HotelId): DetailsResponse {
        // The hotel id is URL-encoded because it goes into the path, not into a query parameter.
        val body = httpClient.get<String>(environmentProvider.environment.url("packages/hotels/${hotelId.value.encodeURLParameter()}/details")) {
            parameter("partner", partnerDataProvider.partnerId)
            parameter("locale", partnerDataProvider.locale.toLanguageTag())
        }
        return json.decodeFromString(DetailsResponse.serializer(), body)
    }

    /**
     * Only name, city and stars are required; the other fields default when absent, and the
     * companion Json ignores unknown keys.
     */
    @Serializable
    private data class DetailsResponse(
        val name: String,
        val city: String,
        val stars: Int,
        val address: String = "",
        val description: String = "",
        val facilities: List<String> = emptyList(),
        val tripAdvisor: Rating? = null,
    )

    @Serializable
    private data class Rating(val rating: Double, val reviewsCount: Int)

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
