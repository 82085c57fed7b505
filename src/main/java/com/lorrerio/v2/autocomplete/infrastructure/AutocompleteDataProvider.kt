package com.lorrerio.v2.autocomplete.infrastructure

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.infrastructure.common.autocomplete.AutocompleteConfigProvider
import com.lorrerio.v2.services.crashlogger.CrashLogger
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Places (airports, cities, hotel regions) matching what the user types, from the autocomplete service. */
interface AutocompleteDataProvider {
    suspend fun findPlaces(phrase: String, type: PlaceType): List<AutocompletePlace>

    /** The place with exactly this code (e.g. an airport's IATA code), or null. */
    suspend fun findByCode(code: String, type: PlaceType): AutocompletePlace?

    enum class PlaceType(val value: String) {
        // The value is sent as the service's "type" parameter, so it must match the service's own
        // names.
        FLIGHTS("flights"),
        HOTELS("hotels"),
    }
}

/**
 * Fields the service may leave out need defaults, because kotlinx decoding fails on a missing
 * field that has no default.
 */
@Serializable
data class AutocompletePlace(
    val code: String,
    val name: String,
    val type: String,
    val cityName: String? = null,
    val countryName: String? = null,
    val countryCode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)

/** GET `autocomplete` on the API host, for the partner and locale of the current market. */
class EskyAutocompleteDataProvider(
    private val crashLogger: CrashLogger,
    private val partnerDataProvider: PartnerDataProvider,
    private val httpClient: HttpClient,
    private val autocompleteConfigProvider: AutocompleteConfigProvider,
    private val environmentProvider: EnvironmentProvider,
) : AutocompleteDataProvider {

    /**
     * No request is made for a phrase the config finds unsearchable, and the result is an empty
     * list. Request and decoding failures are thrown to the caller.
     */
    override suspend fun findPlaces(phrase: String, type: AutocompleteDataProvider.PlaceType): List<AutocompletePlace> {
        if (!autocompleteConfigProvider.isSearchable(phrase)) return emptyList()
        val body = httpClient.get<String>(environmentProvider.environment.url(PATH)) {
            // The searchable check above sees the raw phrase, while only the request sends it
            // trimmed.
            parameter("phrase", phrase.trim())
            parameter("type", type.value)
            parameter("partner", partnerDataProvider.partnerId)
            parameter("locale", partnerDataProvider.locale.toLanguageTag())
        }
        // A body that is not a JSON list of places throws here.
        return json.decodeFromString(ListSerializer(AutocompletePlace.serializer()), body)
    }

    override suspend fun findByCode(code: String, type: AutocompleteDataProvider.PlaceType): AutocompletePlace? =
        try {
            // The code is searched as a phrase, and then only a case-blind exact code match is
            // kept, so results that match the phrase by name alone are skipped.
            findPlaces(code, type).firstOrNull { it.code.equals(code, ignoreCase = true) }
        } catch (e: Exception) {
            // A lookup by code only enriches what the caller already has, so a failure is logged
            // and read as "not found".
            crashLogger.logException(e)
            null
        }

    private companion object {
        /**
         * Resolved against the current environment's URL on every call, so a change of environment
         * applies to the next search.
         */
        const val PATH = "autocomplete"
        /**
         * Keys that AutocompletePlace does not declare are skipped instead of failing the
         * decoding.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
