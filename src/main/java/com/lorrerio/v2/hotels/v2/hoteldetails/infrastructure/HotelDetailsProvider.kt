/*
 * Fetches the static details of one hotel over HTTP and decodes them into HotelDetailsResponse.
 * EskyHotelDetailsProvider builds a GET for PATH on the current environment's host, with the hotel
 * id, the partner id and the locale tag as query parameters. It reads the reply as text and
 * decodes it with its own lenient Json instance.
 */
package com.lorrerio.v2.hotels.v2.hoteldetails.infrastructure

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Static details of a hotel (description, photos, amenities, policies) from the hotels service. */
interface HotelDetailsProvider {
    suspend fun getHotelDetails(hotelId: String): HotelDetailsResponse
}

/**
 * Only id and name are required in the JSON; every other field has a default, so a body that
 * leaves them out decodes to null or an empty list.
 */
@Serializable
data class HotelDetailsResponse(
    val id: String,
    val name: String,
    val category: Int? = null,
    val address: String? = null,
    val description: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val photos: List<String> = emptyList(),
    val amenities: List<String> = emptyList(),
    val checkInFrom: String? = null,
    val checkOutTo: String? = null,
    val importantInformation: List<String> = emptyList(),
    val nearby: List<NearbyGroup> = emptyList(),
) {
    /** Places of one kind near the hotel (e.g. sights, stations), nearest first. */
    @Serializable
    data class NearbyGroup(val name: String, val places: List<NearbyPlace>)

    /**
     * Both fields are required, so a nearby place without a name or distance makes the whole
     * response fail to decode.
     */
    @Serializable
    data class NearbyPlace(val name: String, val distanceKm: Double)
}

/** GET `hotels/details` on the API host, for the partner and locale of the current market. */
class EskyHotelDetailsProvider(
    private val partnerDataProvider: PartnerDataProvider,
    private val httpClient: HttpClient,
    private val environmentProvider: EnvironmentProvider,
) : HotelDetailsProvider {

    override suspend fun getHotelDetails(hotelId: String): HotelDetailsResponse {
        // The body is taken as plain text so that the decoding below uses this class's json
        // settings.
        val body = httpClient.get<String>(environmentProvider.environment.url(PATH)) {
            parameter("hotelId", hotelId)
            parameter("partner", partnerDataProvider.partnerId)
            // The locale is sent as a language tag from Locale.toLanguageTag, e.g. "pl-PL".
            parameter("locale", partnerDataProvider.locale.toLanguageTag())
        }
        // Throws on malformed JSON or a missing id or name; HotelDetailsApi turns such an
        // exception into Result.Error.
        return json.decodeFromString(HotelDetailsResponse.serializer(), body)
    }

    private companion object {
        const val PATH = "hotels/details"
        /**
         * With ignoreUnknownKeys, fields this class does not declare are skipped instead of
         * failing the decode; one instance serves every call.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
